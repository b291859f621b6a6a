/*
 * localKey is an e0_2 whose default comes from UuidSupplier.EMPTY_SUPPLIER.
 */
package ui.host;

import app.support.e0_2;

public abstract class LocalsHolder {

    public static final e0_2 localKey = new e0_2(UuidSupplier.EMPTY_SUPPLIER);
}
