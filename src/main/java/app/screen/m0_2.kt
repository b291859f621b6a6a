/*
 * Adapter for app.screen.m0_2 (a simple name in app/screen/ThemeValueFactory.java and
 * VaultEntryContent.java): foundation-layout InsetsPaddingModifier made as new m0_2(insets), the
 * modifier windowInsetsPadding(insets) builds. This class is that modifier by delegation.
 */
package app.screen

import androidx.compose.foundation.layout.WindowInsets

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

class m0_2(insets: WindowInsets) : Modifier by Modifier.windowInsetsPadding(insets)
