/*
 * The Companion object of the app's data classes whose companions keep no members of their own
 * (NotifPrefs, ExtraFields): their constants are static fields of the classes themselves, so one
 * companion type serves them all.
 */
package app.family;

public final class SharedCompanion {
}
