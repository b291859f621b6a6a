/*
 * Holds two g0_2 instances; flush passes f_2.b to applied and leaves pending untouched.
 */
package state;

import o1.f_2;

import u0.g0_2;

public final class StoreHolder {
    public final g0_2 applied = new g0_2();
    public final g0_2 pending = new g0_2();

    public final void flush() {
        this.applied.a(f_2.b);
    }
}
