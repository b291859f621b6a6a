/*
 * Suspend helpers over Compose state holders: one clears and restores a Boolean around a delay;
 * two pass a String key's current value to the repository.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.strings.AppContext
import kotlinx.coroutines.delay

// Keeps the flag cleared for 20 seconds, then sets it again.
suspend fun resetFlagAfterDelay(flag: MutableState<Boolean>) {
    flag.value = false
    // The delay is in milliseconds, so this is the 20 seconds.
    delay(20_000)
    flag.value = true
}

suspend fun recoverFlagKey(key: MutableState<String>) = AppContext.accountRepository().recoverKey(key.value)

suspend fun unlockFlagKey(key: MutableState<String>) = AppContext.accountRepository().unlock(key.value)
