/*
 * One input event sent to the PC's keyboard: either a key press or release by its code (KeyPress)
 * or a run of typed text (TextInput). InputDispatcher.sendKeys turns each into a "key" or "text"
 * control message; sealed so that a when over the two kinds is complete.
 */
package app.remote;

public sealed interface KeyEvent2 permits KeyPress, TextInput {
}
