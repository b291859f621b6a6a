/*
 * localKey is an StaticProvidableCompositionLocal whose default comes from UuidSupplier.EMPTY_SUPPLIER.
 */
package ui.host;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalsHolder {

    public static final StaticProvidableCompositionLocal localKey = new StaticProvidableCompositionLocal(UuidSupplier.EMPTY_SUPPLIER);
}
