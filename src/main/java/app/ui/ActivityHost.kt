/*
 * Hands a server call the activity in front, for system prompts (the passkey sheet) that must be
 * shown from an Activity.
 */
package app.ui

import android.content.Context

class ActivityHost(@JvmField val activity: Context)
