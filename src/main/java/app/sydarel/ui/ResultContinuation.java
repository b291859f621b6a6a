/*
 * Stores the value handed to q and sets the top bit of label. It then re-enters
 * KeyVaultViewModel.load with null and this object.
 */
package app.sydarel.ui;

public final class ResultContinuation extends ia.c_2 {
    public Object result;
    public int label;
    public final KeyVaultViewModel owner;

    public ResultContinuation(KeyVaultViewModel keyVaultViewModel, ia.c_2 it) {
        super(it);
        owner = keyVaultViewModel;
    }

    @Override
    public final Object q(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
