/*
 * Adapter helpers for the colour-scheme builders the app calls under invented names in
 * app/sydarel/ui/ThemeKt.java (Java can't spell lightColorScheme-_VG5OTI / darkColorScheme-...,
 * and can't call the ColorScheme constructor):
 *   build(21 colours, mask1, mask2) = lightColorScheme(...) (rule "static
 *       app.sydarel.job.TypeScaleColors.build app.sydarel.job.TypeScaleColors.build"): R8 pruned the
 *       15 colours left default; the masks (1001921552, 12) leave exactly these 21 given, in
 *       lightColorScheme's parameter order, named below;
 *   scheme(36 colours) = the ColorScheme the app builds inline from darkColorScheme's defaults
 *       (new androidx.compose.material3.ColorScheme(...), in ColorScheme's constructor order); needs a hand
 *       edit at that one site: new ColorScheme(...) -> app.sydarel.job.TypeScaleColors.scheme(...).
 *       Built through darkColorScheme with every colour named, which gives the same scheme.
 */
@file:JvmName("TypeScaleColors")

package app.sydarel.job

import androidx.compose.material3.ColorScheme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

private fun c(value: Long) = Color(value.toULong())

fun build(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
    tertiary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
    surfaceVariant: Long, onSurfaceVariant: Long, error: Long, outline: Long,
    surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
    surfaceContainerLow: Long, mask1: Int, mask2: Int,
): ColorScheme = lightColorScheme(
    primary = c(primary), onPrimary = c(onPrimary), primaryContainer = c(primaryContainer),
    onPrimaryContainer = c(onPrimaryContainer), secondary = c(secondary), onSecondary = c(onSecondary),
    secondaryContainer = c(secondaryContainer), onSecondaryContainer = c(onSecondaryContainer),
    tertiary = c(tertiary), background = c(background), onBackground = c(onBackground),
    surface = c(surface), onSurface = c(onSurface), surfaceVariant = c(surfaceVariant),
    onSurfaceVariant = c(onSurfaceVariant), error = c(error), outline = c(outline),
    surfaceContainer = c(surfaceContainer), surfaceContainerHigh = c(surfaceContainerHigh),
    surfaceContainerHighest = c(surfaceContainerHighest), surfaceContainerLow = c(surfaceContainerLow),
)

fun scheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
    tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
    onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
    error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long,
    outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long,
    surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long, surfaceDim: Long,
): ColorScheme = darkColorScheme(
    primary = c(primary), onPrimary = c(onPrimary), primaryContainer = c(primaryContainer),
    onPrimaryContainer = c(onPrimaryContainer), inversePrimary = c(inversePrimary),
    secondary = c(secondary), onSecondary = c(onSecondary), secondaryContainer = c(secondaryContainer),
    onSecondaryContainer = c(onSecondaryContainer), tertiary = c(tertiary), onTertiary = c(onTertiary),
    tertiaryContainer = c(tertiaryContainer), onTertiaryContainer = c(onTertiaryContainer),
    background = c(background), onBackground = c(onBackground), surface = c(surface),
    onSurface = c(onSurface), surfaceVariant = c(surfaceVariant), onSurfaceVariant = c(onSurfaceVariant),
    surfaceTint = c(surfaceTint), inverseSurface = c(inverseSurface), inverseOnSurface = c(inverseOnSurface),
    error = c(error), onError = c(onError), errorContainer = c(errorContainer),
    onErrorContainer = c(onErrorContainer), outline = c(outline), outlineVariant = c(outlineVariant),
    scrim = c(scrim), surfaceBright = c(surfaceBright), surfaceContainer = c(surfaceContainer),
    surfaceContainerHigh = c(surfaceContainerHigh), surfaceContainerHighest = c(surfaceContainerHighest),
    surfaceContainerLow = c(surfaceContainerLow), surfaceContainerLowest = c(surfaceContainerLowest),
    surfaceDim = c(surfaceDim),
)
