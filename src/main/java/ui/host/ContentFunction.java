/*
 * A two-argument function that calls a0.e_2.a again with the captured enabled flag, content and
 * default bits, takes the composer from obj and ignores obj2.
 */
package ui.host;

import ca.b0_2;

import app.support.t_2;

public final class ContentFunction extends ra.k_2 implements qa.e_2 {
    public final boolean enabled;
    public final qa.a_2 content;
    public final int changed;
    public final int defaultChanged;

    public ContentFunction(boolean enabled, qa.a_2 content, int changed, int defaultChanged) {
        super(2);
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        t_2 composer = (t_2) obj;
        // The low bit is forced on before d2.b_2.A; for example, changed 4 becomes 5 before A sees
        // it.
        int updatedChanged = d2.b_2.A(this.changed | 1);
        int i = this.defaultChanged;
        a0.e_2.a(this.enabled, this.content, composer, updatedChanged, i);
        return b0_2.a;
    }
}
