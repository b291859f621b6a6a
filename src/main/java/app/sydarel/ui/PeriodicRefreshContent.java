/*
 * Re-invokes IconAction with the icon, description, modifier, tint, click handler and defaults
 * captured at construction.
 */
package app.sydarel.ui;

public final class PeriodicRefreshContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String description;
    public final androidx.compose.ui.Modifier modifier;
    public final long tint;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int defaults;

    public PeriodicRefreshContent(androidx.compose.ui.graphics.vector.ImageVector icon, String description, androidx.compose.ui.Modifier modifier, long tint, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.description = description;
        this.modifier = modifier;
        this.tint = tint;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        // The flags passed on come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), whatever second holds.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        StringResources.IconAction(this.icon, this.description, this.modifier, this.tint, this.onClick, composer, updated, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
