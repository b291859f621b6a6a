/*
 * Adapter for androidx.compose.foundation.layout.c_2: the size modifiers of foundation-layout's
 * Size.kt (SizeKt) as R8 left them. Java can't call the real functions (their JVM names carry the
 * Dp mangling, e.g. height-3ABfNKs), the two fill constants are private fields of SizeKt, and R8
 * dropped the receiver where every call passed Modifier.Companion. Dp values come as plain floats.
 *   a = fillMaxWidth() (FillWholeMaxWidth), b = fillMaxSize() (FillWholeMaxSize);
 *   a(modifier, minWidth, minHeight) = modifier.defaultMinSize(minWidth, minHeight) (a method
 *     beside the field a; its one call is material3's Badge copy in app/sydarel/job/BadgeKt);
 *   e(modifier, h) = modifier.height(h);  o(w) = Modifier.width(w);  k(modifier, s) = modifier.size(s);
 *   l(modifier, w, h) = modifier.size(w, h);
 *   g(modifier, min, max, mask) = modifier.heightIn(min, max) ($default form: mask bit 1 = min left
 *     unspecified, bit 2 = max left unspecified);
 *   p(w, other, mask) = Modifier.widthIn(min = w) ($default form, mask 2 = max unspecified).
 * Each member was read from its call sites: e for the spacers between stacked column parts and a
 * 320-high scanner, o for gaps between items of a row, k for icon sizes, l for a 56 x 72 page
 * thumbnail, g for list/dialog height caps (max 320, 340, 460) and 48-high rows (min 48). p has one
 * call, a spacer between a radio button and its label; widthIn(min) is a guess that gives the same
 * width as width() there.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun o(width: Float): Modifier = Modifier.width(width.dp)

    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun l(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            if ((mask and 1) != 0) Dp.Unspecified else min.dp,
            if ((mask and 2) != 0) Dp.Unspecified else max.dp,
        )

    @JvmStatic
    fun p(min: Float, max: Float, mask: Int): Modifier =
        Modifier.widthIn(
            if ((mask and 1) != 0) Dp.Unspecified else min.dp,
            if ((mask and 2) != 0) Dp.Unspecified else max.dp,
        )
}
