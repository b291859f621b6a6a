/*
 * Re-invokes IconAction with the icon, description, modifier, tint, click handler and defaults
 * captured at construction.
 */
package app.sydarel.ui;

public final class PeriodicRefreshContent implements qa.e_2 {
    public final c3.f_2 icon;
    public final String description;
    public final p2.r_2 modifier;
    public final long tint;
    public final qa.a_2 onClick;
    public final int defaults;

    public PeriodicRefreshContent(c3.f_2 icon, String description, p2.r_2 modifier, long tint, qa.a_2 onClick, int changed, int defaults) {
        this.icon = icon;
        this.description = description;
        this.modifier = modifier;
        this.tint = tint;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object first, Object second) {
        d2.t_2 composer = (d2.t_2) first;
        // The flags passed on come from d2.b_2.A(1), whatever second holds.
        int updated = d2.b_2.A(1);
        StringResources.IconAction(this.icon, this.description, this.modifier, this.tint, this.onClick, composer, updated, this.defaults);
        return ca.b0_2.a;
    }
}
