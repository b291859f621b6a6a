/*
 * Adapter for e1.i1_2: an R8-merged foundation-layout insets-padding modifier element, made by the
 * app as new i1_2(kind, insets) (one call, ScreenContent2: kind 0 with the navigation-bar insets,
 * on a list's modifier). Kind 0 is read as Modifier.windowInsetsPadding(insets) (unsure which
 * element R8 merged under the other kinds; only 0 is used). The class is that modifier by
 * delegation, so it can stand where the app passes the element.
 */
package e1

import androidx.compose.foundation.layout.WindowInsets

import androidx.compose.ui.Modifier

class i1_2(kind: Int, insets: WindowInsets) : Modifier by Modifier.windowInsetsPadding(insets)
