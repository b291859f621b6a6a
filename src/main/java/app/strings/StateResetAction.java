/*
 * The new-item buttons of the key vault: each puts a fresh editor target into the vault's content
 * state, a pair of the entry kind and the entry being edited, which is null for a new entry (the
 * edit form then writes "v" and "createdAt" itself). kind picks the entry kind: 19 a login, 20 a
 * note, 21 a card. Kind 14 (the vault entry's "Delete") raises its confirmation flag instead, as kind 0
 * (the confirm button of SettingsScreenLambda's default body) raises its request flag.
 */
package app.strings;

import androidx.compose.runtime.MutableState;

public final class StateResetAction implements kotlin.jvm.functions.Function0 {
    public final MutableState content;
    public final int kind;

    public StateResetAction(MutableState content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String entryKind;
        switch (this.kind) {
            case 0:
            case 14:
                this.content.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 19:
                entryKind = "login";
                break;
            case 20:
                entryKind = "note";
                break;
            case 21:
                entryKind = "card";
                break;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
        this.content.setValue(new kotlin.Pair(entryKind, null));
        return kotlin.Unit.INSTANCE;
    }
}
