/*
 * The short form the Kotlin screens and coroutines of this package use for an interface text:
 * tr(key) gives the text for key in the app's current language, as Localizer.localize does
 * (falling back to English, then to the key itself).
 */
package app.sydarel.ui

import app.strings.Localizer

/** The interface text for [key] in the current language. */
fun tr(key: String): String = Localizer.localize(key)
