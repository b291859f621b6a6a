/*
 * Continuation for KeyVaultViewModel.refresh: on resume it stores the result, sets the sign bit of
 * label, and re-enters refresh with itself, which marks the call as a resumption rather than a
 * fresh start.
 */
package app.sydarel.ui;

import app.family.WrappedDek;
import continuations.Continuation;

public final class ResumeContinuation extends Continuation {
    public WrappedDek state;
    public KeyVaultViewModel callback;
    public Object result;
    public int label;
    public final KeyVaultViewModel outer;

    public ResumeContinuation(KeyVaultViewModel keyVaultViewModel, Continuation continuation) {
        super(continuation);
        this.outer = keyVaultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.outer.refresh(this);
    }
}
