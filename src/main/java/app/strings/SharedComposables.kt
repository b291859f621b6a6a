/*
 * Small composable pieces the merged screen lambdas (ComposeScreenLambda) pass to material3
 * components as slots: the close icon of a card header (the lock screens' close icon) and the
 * label of the remote session chat's input field ("Write to the person at the PC").
 */
package app.strings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.sydarel.ui.closeIcon as lockScreenCloseIcon

object SharedComposables {
    /** The close icon of a card header, the same one the lock screens use. */
    @JvmField
    val closeIcon: @Composable () -> Unit = lockScreenCloseIcon

    /** The label of the chat input field. */
    @JvmField
    val inputLabel: @Composable () -> Unit = { Text(Localizer.localize("rl_chat_hint")) }
}
