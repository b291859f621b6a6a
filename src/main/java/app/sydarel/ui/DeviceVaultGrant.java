/*
 * Re-runs Strings.toggleSection with the label, booleans, callback and content captured at
 * construction, so the section can be recomposed on its own with the same arguments.
 */
package app.sydarel.ui;

import app.composable.ComposableLambda;
import app.functions.ActionCallback;
import app.functions.Function2;
import app.state.Unit;
import app.support.ComposeRuntime;
import app.support.Composer;

public final class DeviceVaultGrant implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final ActionCallback onChange;
    public final ComposableLambda content;
    public final int flags;

    public DeviceVaultGrant(String label, boolean enabled, boolean selected, ActionCallback onChange, ComposableLambda content, int flags) {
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
        int i = ComposeRuntime.updateChangedFlags(this.flags | 1);
        Strings.toggleSection(label, enabled, selected, onChange, content, composer, i);
        return Unit.instance;
    }
}
