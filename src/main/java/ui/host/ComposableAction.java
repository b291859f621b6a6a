/*
 * A two-argument function that calls ac.d_2.b with the captured overlay flag and content, the
 * composer from obj, and changedBits with its low bit set and passed through d2.b_2.A; it ignores
 * obj2 and returns b0_2.a.
 */
package ui.host;

import ca.b0_2;

import app.support.t_2;

public final class ComposableAction extends ra.k_2 implements qa.e_2 {
    public final boolean overlay;
    public final qa.e_2 content;
    public final int changedBits;

    public ComposableAction(boolean overlay, qa.e_2 content, int changedBits) {
        this.overlay = overlay;
        this.content = content;
        this.changedBits = changedBits;
        super(2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        t_2 composer = (t_2) obj;
        ac.d_2.b(this.overlay, this.content, composer, d2.b_2.A(this.changedBits | 1));
        return b0_2.a;
    }
}
