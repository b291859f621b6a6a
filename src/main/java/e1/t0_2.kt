/*
 * Adapter for e1.t0_2: foundation-layout PaddingValuesImpl, made by the app as
 * new t0_2(start, top, end, bottom) with Dp values as plain floats. Java can't call the real
 * constructor (synthetic, Dp parameters), so this class is PaddingValues(start.dp, top.dp,
 * end.dp, bottom.dp) by delegation.
 */
package e1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class t0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
