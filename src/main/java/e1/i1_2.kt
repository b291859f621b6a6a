/*
 * Adapter for e1.i1_2: an R8-merged foundation-layout lambda class, made by the app as
 * new i1_2(kind, insets) and handed to Modifier.composed (p2.a_2.a) as its factory (two calls,
 * ScreenContent2 and ScreenContentLambda2: kind 0 with the navigation-bar insets, on a list's
 * modifier). Kind 0 is read as the factory of Modifier.windowInsetsPadding(insets), which the
 * foundation library builds through composed (unsure which lambdas R8 merged under the other kinds;
 * only 0 is used). Invoked with the receiver, the composer and the changed bits, it returns the
 * insets-padding modifier.
 */
package e1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

class i1_2(private val kind: Int, private val insets: WindowInsets) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        0 -> Modifier.windowInsetsPadding(insets)
        else -> throw IllegalArgumentException("case $kind")
    }
}
