/*
 * Helper of the a2.k4_2 adapter (see a2/k4_2.java): SliderDefaults.colors(thumbColor,
 * activeTrackColor), the rest default. Java can't call SliderDefaults.colors-q0g_0yA.
 */
@file:JvmName("k4_2Colors")

package a2

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun sliderColors(thumbColor: Long, activeTrackColor: Long): SliderColors =
    SliderDefaults.colors(thumbColor = Color(thumbColor.toULong()), activeTrackColor = Color(activeTrackColor.toULong()))
