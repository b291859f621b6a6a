/*
 * A zero-argument function with three shared instances: kind 0 returns a new random UUID string on
 * every call, and kinds 1 and 2 always return null.
 */
package ui.host;

import java.util.UUID;

public final class UuidSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final UuidSupplier UUID_SUPPLIER = new UuidSupplier(0, 0);

    /**
     * Default supplier for LocalsHolder.localKey.
     */
    public static final UuidSupplier EMPTY_SUPPLIER = new UuidSupplier(0, 1);

    /**
     * Default supplier for BackDispatcherLookup.dispatcherKey.
     */
    public static final UuidSupplier EMPTY_SUPPLIER_B = new UuidSupplier(0, 2);
    public final int kind;

    public UuidSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
