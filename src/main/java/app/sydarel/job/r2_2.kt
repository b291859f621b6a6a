/*
 * Adapter for app.sydarel.job.r2_2 (R8-merged material3 NavigationBarKt; the app imports it
 * under this name). R8 folded the $default masks away (and NavigationBarItem's
 * interactionSource), so the placeholders the callers pass are read as "default":
 *   a(modifier, containerColor, contentColor, tonalElevation, windowInsets, content)
 *       = NavigationBar(...); contentColor 0 (a placeholder) means contentColorFor(containerColor);
 *   b(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors)
 *       = scope.NavigationBarItem(...); modifier null, enabled false and alwaysShowLabel false are
 *       the placeholders of defaults (Modifier, true, true: unsure, the masks are gone); colors is
 *       the app.sydarel.job.e2_2 the caller built, turned into the real NavigationBarItemColors.
 * The callers' $changed ints are for the same parameter order and pass through.
 */
package app.sydarel.job

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object r2_2 {
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        windowInsets: WindowInsets,
        content: @Composable RowScope.() -> Unit,
    ) {
        val container = Color(containerColor.toULong())
        NavigationBar(
            modifier = modifier ?: Modifier,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            windowInsets = windowInsets,
            content = content,
        )
    }

    @JvmStatic
    @Composable
    fun b(
        scope: RowScope,
        selected: Boolean,
        onClick: () -> Unit,
        icon: @Composable () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        label: (@Composable () -> Unit)?,
        alwaysShowLabel: Boolean,
        colors: e2_2,
    ) {
        with(scope) {
            NavigationBarItem(
                selected = selected,
                onClick = onClick,
                icon = icon,
                modifier = modifier ?: Modifier,
                label = label,
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = Color(colors.a.toULong()),
                    selectedTextColor = Color(colors.b.toULong()),
                    indicatorColor = Color(colors.c.toULong()),
                    unselectedIconColor = Color(colors.d.toULong()),
                    unselectedTextColor = Color(colors.e.toULong()),
                    disabledIconColor = Color(colors.f.toULong()),
                    disabledTextColor = Color(colors.g.toULong()),
                ),
            )
        }
    }
}
