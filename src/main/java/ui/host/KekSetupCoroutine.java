/*
 * A suspending function with three kinds that share one input and one flag. Kind 0 applies the
 * flag to an OnBackPressedCallback, kind 1 saves a given KEK, and kind 2 returns the KEK for an owner,
 * either reusing the stored one or creating and saving a new 32-byte key. invoke copies the coroutine
 * through o with the new completion and runs q at once; q contains no suspension point.
 */
package ui.host;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import crypto.keys.RandomBytes;

import keys.KeyServices;

import keystore.KeystoreKey;

import storage.KeyValueStore;

import vault.KekVault;

public final class KekSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int kind;
    public final Object input;

    public final boolean enabled;

    /**
     * The input type is set by kind: OnBackPressedCallback for 0, byte[] for 1 and String for 2. o casts
     * to that type, so a mismatched input fails there.
     */
    public KekSetupCoroutine(Object input, boolean enabled, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                // Kinds 0 and 1 drop q's result and return kotlin.Unit.INSTANCE; only the default kind returns
                // what q gives back, which is the KEK.
                KekSetupCoroutine callbackCoroutine = (KekSetupCoroutine) create(scope, completion);
                Unit callbackUnit = kotlin.Unit.INSTANCE;
                callbackCoroutine.invokeSuspend(callbackUnit);
                return callbackUnit;
            case 1:
                KekSetupCoroutine storeCoroutine = (KekSetupCoroutine) create(scope, completion);
                Unit storeUnit = kotlin.Unit.INSTANCE;
                storeCoroutine.invokeSuspend(storeUnit);
                return storeUnit;
            default:
                return ((KekSetupCoroutine) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        int i = this.kind;
        switch (i) {
            case 0:
                return new KekSetupCoroutine((androidx.activity.OnBackPressedCallback) this.input, this.enabled, completion, 0);
            case 1:
                return new KekSetupCoroutine((byte[]) this.input, this.enabled, completion, 1);
            default:
                return new KekSetupCoroutine((String) this.input, this.enabled, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.kind;
            Unit unit = kotlin.Unit.INSTANCE;
            boolean enable = this.enabled;
            Object input = this.input;
            switch (i) {
                case 0:
                    ca.a_2.e(obj);
                    // The back callback of a back handler follows its enabled flag (the dispatcher
                    // re-reads isEnabled on every change).
                    androidx.activity.OnBackPressedCallback backCallback = (androidx.activity.OnBackPressedCallback) input;
                    backCallback.setEnabled(enable);
                    return unit;
                case 1:
                    ca.a_2.e(obj);
                    // enable is passed to saveKek unchanged as its second argument.
                    KeyServices.kekVault().saveKek((byte[]) input, enable);
                    return unit;
                default:
                    String owner = (String) input;
                    ca.a_2.e(obj);
                    KekVault vault = KeyServices.kekVault();
                    // Reuse the sealed KEK while its keystore key exists and it belongs to this owner.
                    if (((KeyValueStore) vault.store).getString("kek_sealed") != null) {
                        KeystoreKey keystoreKey = (KeystoreKey) vault.keystoreKey;
                        // Both checks must pass, so a missing alias, or a stored owner that kotlin.jvm.internal.Intrinsics.areEqual
                        // finds different (none at all included), leads to a new key.
                        if (app.security.KeyStoreProvider.load().containsAlias(keystoreKey.alias) && kotlin.jvm.internal.Intrinsics.areEqual(KeyServices.settings().getString("ocKekFor"), owner)) {
                            return KeyServices.kekVault().loadKek();
                        }
                    }
                    // The new key is saved before the owner is recorded, so if saveKek throws,
                    // ocKekFor keeps its old value.
                    byte[] kek = RandomBytes.generate(32);
                    KeyServices.kekVault().saveKek(kek, enable);
                    KeyServices.settings().putString("ocKekFor", owner);
                    return kek;
            }
        } catch (Throwable thrown) {
            // Any failure from the calls above reaches the caller unwrapped, checked exceptions
            // included.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
