/*
 * The colour of a security feed item's severity chip: "high" the palette's error colour, "warn"
 * its warning colour, anything else (info) its accent. Java screens call it with their composer.
 */
package app.sydarel.ui

import androidx.compose.runtime.Composer

object SeverityColors {
    @JvmStatic
    fun levelColor(severity: String?, composer: Composer): Long {
        val colors = ThemeKt.currentColors(composer)
        return when (severity) {
            "high" -> colors.error
            "warn" -> colors.warning
            else -> colors.accent
        }
    }
}
