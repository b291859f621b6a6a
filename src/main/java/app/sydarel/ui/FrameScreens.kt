/*
 * The full-screen frame of a pushed screen (ContentLambda kind 0): the palette's two-stop
 * background (background over backgroundDeep) filling the window below the status bar, a back
 * arrow, then the body. StringResources.scaffold is the same without the background, for
 * screens drawn inside another.
 */
package app.sydarel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.strings.Localizer

object FrameScreens {
    @JvmStatic
    @Composable
    fun frame(onBack: () -> Unit, body: @Composable () -> Any?) {
        val colors = ThemeKt.currentColors(currentComposer)
        val background = Brush.verticalGradient(listOf(Color(colors.background.toULong()), Color(colors.backgroundDeep.toULong())))
        Column(
            Modifier.fillMaxSize().background(background).statusBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, Localizer.localize("back"), tint = Color(colors.text.toULong()))
            }
            body()
        }
    }
}
