/*
 * Adapter for e1.h_2: androidx.compose.foundation.layout.Arrangement as R8 left it (the object's
 * getters turned into static fields, spacedBy taking the Dp as a plain float). Java can't call
 * Arrangement.spacedBy (JVM name spacedBy-0680j_4), so g forwards from Kotlin.
 *   a = Arrangement.Start, b = Arrangement.End, c = Arrangement.Top, d = Arrangement.Center,
 *   g(space) = Arrangement.spacedBy(space.dp).
 * (b and d are read from their call sites: b in a full-width top row holding only a menu button,
 * d in a badge row with centre alignment.)
 */
package e1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
