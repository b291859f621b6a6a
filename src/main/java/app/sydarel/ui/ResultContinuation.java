/*
 * Stores the value handed to q and sets the top bit of label. It then re-enters
 * KeyVaultViewModel.load (now initialize) with null and this object.
 */
package app.sydarel.ui;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final KeyVaultViewModel owner;

    public ResultContinuation(KeyVaultViewModel keyVaultViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl it) {
        super(it);
        owner = keyVaultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.initialize(null, this);
    }
}
