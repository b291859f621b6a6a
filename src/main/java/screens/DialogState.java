/*
 * A question waiting for the user's answer in a dialog: its title, its text and the deferred that
 * receives the answer (true for confirm, false when dismissed). screens.Components.Dialog draws it;
 * the answer is given once, later completions are ignored.
 */
package screens;

import kotlinx.coroutines.CompletableDeferred;

public final class DialogState {
    public final String title;
    public final String message;
    public final CompletableDeferred<Boolean> answer;

    public DialogState(String title, String message, CompletableDeferred<Boolean> answer) {
        this.title = title;
        this.message = message;
        this.answer = answer;
    }
}
