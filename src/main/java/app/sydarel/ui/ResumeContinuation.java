/*
 * ContinuationImpl for KeyVaultViewModel.refresh: on resume it stores the result, sets the sign bit of
 * label, and re-enters refresh with itself, which marks the call as a resumption rather than a
 * fresh start.
 */
package app.sydarel.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.family.WrappedDek;
public final class ResumeContinuation extends ContinuationImpl {
    public WrappedDek state;
    public KeyVaultViewModel callback;
    public Object result;
    public int label;
    public final KeyVaultViewModel outer;

    public ResumeContinuation(KeyVaultViewModel keyVaultViewModel, ContinuationImpl continuation) {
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
