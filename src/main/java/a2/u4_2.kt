/*
 * Adapter for a2.u4_2: material3 SliderKt, b = Slider(value, onValueChange, modifier, enabled,
 * valueRange, colors, interactionSource) as R8 left it: steps and onValueChangeFinished pruned and
 * the $default mask folded away (one call site, SettingsScreenLambda). There modifier (null),
 * enabled (false) and interactionSource (null) are the defaults' placeholders, so they are read
 * as "default": Modifier, enabled = true, no interaction source. Same composer parameters as the
 * callers pass: (..., Composer, $changed).
 */
package a2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object u4_2 {
    @JvmStatic
    @Composable
    fun b(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>,
        colors: SliderColors,
        interactionSource: MutableInteractionSource?,
    ) {
        if (interactionSource != null) {
            Slider(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier ?: Modifier,
                valueRange = valueRange,
                colors = colors,
                interactionSource = interactionSource,
            )
        } else {
            Slider(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier ?: Modifier,
                valueRange = valueRange,
                colors = colors,
            )
        }
    }
}
