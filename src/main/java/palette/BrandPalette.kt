/*
 * Adapter for palette.BrandPalette (invented name): the material3 dark colour-token values
 * (ColorDarkTokens) that the app's inlined darkColorScheme call reads for the colours it leaves
 * default (app/sydarel/ui/ThemeKt.java). The tokens object is internal and its getters' JVM names
 * have hyphens, so each value is read from darkColorScheme()'s defaults, which are those tokens.
 * Colours as packed longs (Color.value), the form the app passes on.
 */
package palette

import androidx.compose.material3.darkColorScheme

object BrandPalette {
    private val d = darkColorScheme()

    @JvmField val inversePrimary: Long = d.inversePrimary.value.toLong()
    @JvmField val onTertiary: Long = d.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = d.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = d.onTertiaryContainer.value.toLong()
    @JvmField val inverseSurface: Long = d.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = d.inverseOnSurface.value.toLong()
    @JvmField val onError: Long = d.onError.value.toLong()
    @JvmField val errorContainer: Long = d.errorContainer.value.toLong()
    @JvmField val onErrorContainer: Long = d.onErrorContainer.value.toLong()
    @JvmField val outlineVariant: Long = d.outlineVariant.value.toLong()
    @JvmField val scrim: Long = d.scrim.value.toLong()
    @JvmField val surfaceBright: Long = d.surfaceBright.value.toLong()
    @JvmField val surfaceContainer: Long = d.surfaceContainer.value.toLong()
    @JvmField val surfaceDim: Long = d.surfaceDim.value.toLong()
}
