/*
 * The text styles, type scale and border that ThemeKt (Java) builds for the app's theme. Java can't
 * call TextStyle's or Typography's constructors with some arguments left at their defaults, nor
 * Modifier.border with a width in dp (their JVM forms are synthetic or carry value-class
 * mangling), so ThemeKt passes its values here as R8 left them: sizes and spacings as packed
 * TextUnit longs (TextUnitKt.getSp / getEm), colours as packed Color longs, and a bit mask that
 * marks each argument left at its default. appColors is the palette for Kotlin composables: the
 * OceanColors that the nearest AppTheme provides (ThemeKt.currentColors).
 */
package app.sydarel.ui

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

/** The palette of the nearest AppTheme. */
@Composable
@ReadOnlyComposable
fun appColors(): OceanColors = ThemeKt.currentColors(currentComposer)

object ThemeStyles {
    /** The unit bits of a packed TextUnit (its upper 32 bits); the lower 32 hold the float value. */
    private const val UNIT_MASK = 0xFFL shl 32
    private const val UNIT_SP = 0x01L shl 32
    private const val UNIT_EM = 0x02L shl 32

    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and UNIT_MASK) {
            UNIT_SP -> TextUnit(value, TextUnitType.Sp)
            UNIT_EM -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    /**
     * A text style of colour, size, weight, letter spacing and line height. The bits of defaults
     * follow TextStyle's parameter order: bit 0 colour, 1 size, 2 weight, 7 letter spacing, 17 line
     * height; a set bit leaves that value unspecified, so it comes from the style it is merged
     * into. The font family is always the default (R8 left 0 in its place).
     */
    @JvmStatic
    fun textStyle(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        fontFamily: Int,
        lineHeight: Long,
        defaults: Int,
    ): TextStyle = TextStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and (1 shl 1) != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (defaults and (1 shl 2) != 0) null else fontWeight,
        letterSpacing = if (defaults and (1 shl 7) != 0) TextUnit.Unspecified else textUnit(letterSpacing),
        lineHeight = if (defaults and (1 shl 17) != 0) TextUnit.Unspecified else textUnit(lineHeight),
    )

    /**
     * A material3 type scale from eleven styles. The fifteen roles run displayLarge,
     * displayMedium, displaySmall, headlineLarge ... labelSmall; each set bit of defaults keeps
     * that role's material default, and the given styles fill the other roles in order (with the
     * theme's mask, 16395, they are the roles the parameters are named after).
     */
    @JvmStatic
    fun typography(
        displaySmall: TextStyle, headlineMedium: TextStyle, headlineSmall: TextStyle,
        titleLarge: TextStyle, titleMedium: TextStyle, titleSmall: TextStyle,
        bodyLarge: TextStyle, bodyMedium: TextStyle, bodySmall: TextStyle,
        labelLarge: TextStyle, labelMedium: TextStyle, defaults: Int,
    ): Typography {
        val styles = listOf(
            displaySmall, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall,
            bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium,
        )
        val base = Typography()
        val roles = listOf(
            base.displayLarge, base.displayMedium, base.displaySmall,
            base.headlineLarge, base.headlineMedium, base.headlineSmall,
            base.titleLarge, base.titleMedium, base.titleSmall,
            base.bodyLarge, base.bodyMedium, base.bodySmall,
            base.labelLarge, base.labelMedium, base.labelSmall,
        )
        var next = 0
        val r = roles.mapIndexed { index, default ->
            if (defaults and (1 shl index) != 0 || next >= styles.size) default else styles[next++]
        }
        return Typography(
            displayLarge = r[0], displayMedium = r[1], displaySmall = r[2],
            headlineLarge = r[3], headlineMedium = r[4], headlineSmall = r[5],
            titleLarge = r[6], titleMedium = r[7], titleSmall = r[8],
            bodyLarge = r[9], bodyMedium = r[10], bodySmall = r[11],
            labelLarge = r[12], labelMedium = r[13], labelSmall = r[14],
        )
    }

    /** A border of the given width in dp, painted with brush, following shape. */
    @JvmStatic
    fun border(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)
}
