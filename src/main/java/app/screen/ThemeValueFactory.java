/*
 * Three modifier-producing bodies that differ only in which holder field they wrap: kind 0 takes
 * c, kind 1 takes e, and any other kind takes f. Each one gets the holder for the current composer
 * through h0_2.e and remembers an m0_2 around the chosen field. That m0_2 is rebuilt only when g
 * reports the holder changed or the slot is empty. All three open their group with the same key
 * and close it with q(false) before returning.
 */
package app.screen;

import java.util.WeakHashMap;

public final class ThemeValueFactory implements qa.f_2 {
    /**
     * Chooses the holder field: 0 and 1 are explicit cases, and every other value falls to the
     * default branch, which reads f.
     */
    public final int kind;

    public ThemeValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        d2.a1_2 emptyMarker = d2.n_2.a;
        switch (kind) {
            case 0:
                {
                    p2.r_2 modifier = (p2.r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    ((Number) changedArg).intValue();
                    composer.b0(359872873);
                    WeakHashMap holders = h1_2.u;
                    // The holder is looked up from the composer on every call, so the remembered
                    // m0_2 follows whichever holder is current, not one fixed at construction.
                    h1_2 holder = h0_2.e(composer);
                    boolean changed = composer.g(holder);
                    Object cached = composer.P();
                    if (changed || cached == emptyMarker) {
                        a_2 insets = holder.c;
                        cached = new m0_2(insets);
                        composer.l0(cached);
                    }
                    m0_2 result = (m0_2) cached;
                    composer.q(false);
                    return result;
                }
            case 1:
                {
                    p2.r_2 modifier = (p2.r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    ((Number) changedArg).intValue();
                    composer.b0(359872873);
                    WeakHashMap holders = h1_2.u;
                    h1_2 holder = h0_2.e(composer);
                    boolean changed = composer.g(holder);
                    Object cached = composer.P();
                    if (changed || cached == emptyMarker) {
                        // Same steps as kind 0, but wrapping the e field.
                        a_2 insets = holder.e;
                        cached = new m0_2(insets);
                        composer.l0(cached);
                    }
                    m0_2 result = (m0_2) cached;
                    composer.q(false);
                    return result;
                }
            default:
                {
                    p2.r_2 modifier = (p2.r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    ((Number) changedArg).intValue();
                    composer.b0(359872873);
                    WeakHashMap holders = h1_2.u;
                    h1_2 holder = h0_2.e(composer);
                    boolean changed = composer.g(holder);
                    Object cached = composer.P();
                    if (changed || cached == emptyMarker) {
                        // Default branch: the same steps, wrapping the f field.
                        a_2 insets = holder.f;
                        cached = new m0_2(insets);
                        composer.l0(cached);
                    }
                    m0_2 result = (m0_2) cached;
                    composer.q(false);
                    return result;
                }
        }
    }
}
