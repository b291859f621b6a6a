/*
 * Re-runs StringResources.toggleSection with the label, booleans, callback and content captured at
 * construction, so the section can be recomposed on its own with the same arguments.
 */
package app.sydarel.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;

import app.support.ComposeRuntime;
public final class DeviceVaultGrant implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onChange;
    public final ComposableLambda content;
    public final int flags;

    public DeviceVaultGrant(String label, boolean enabled, boolean selected, Function1 onChange, ComposableLambda content, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.onChange = onChange;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are passed with bit 0 forced on, e.g. 6 becomes 7, before
        // updateChangedFlags adjusts them.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        StringResources.toggleSection(label, enabled, selected, onChange, content, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
