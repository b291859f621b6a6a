package app.strings

import androidx.compose.runtime.mutableStateOf
import app.family.ShareKeyCache

/** The share the user has selected, if any. */
object ShareSelection {
    @JvmField
    val current = mutableStateOf<ShareKeyCache?>(null)
}
