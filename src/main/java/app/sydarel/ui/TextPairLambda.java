/*
 * Forwards a Compose call to one of two StringResources functions, passing the stored error text,
 * label, flag and callback unchanged. Kind 0 calls showFirstPart; kind 1 and every other kind call
 * showSecondPart.
 */
package app.sydarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextPairLambda implements Function2 {
    public final String error;
    public final int kind;
    public final String label;
    public final Function1 qr;
    public final boolean value;

    public TextPairLambda(String errorMsg, String pair, boolean b, Function1 onChange, int i, int n) {
        this.kind = n;
        this.error = errorMsg;
        this.label = pair;
        this.value = b;
        this.qr = onChange;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Only the first argument, the composer, is read. obj2 is ignored, the flags come from
        // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), and the kind comes from the constructor's last argument n.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                StringResources.showFirstPart(this.error, this.label, this.value, this.qr, composer, flags);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                StringResources.showSecondPart(this.error, this.label, this.value, this.qr, composer, flags);
                break;
            }
            // Any kind other than 0 and 1 behaves exactly like kind 1.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                StringResources.showSecondPart(this.error, this.label, this.value, this.qr, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
