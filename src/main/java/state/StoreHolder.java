/*
 * Holds two g0_2 instances; flush passes f_2.b to applied and leaves pending untouched.
 */
package state;

/* copy of library internals (u0.g0_2, o1.f_2 unknown library classes) that nothing references, see README
import o1.f_2;

import u0.g0_2;

*/
public final class StoreHolder {
/* fields and flush of the library copy, see README
    public final g0_2 applied = new g0_2();
    public final g0_2 pending = new g0_2();

    public final void flush() {
        this.applied.a(f_2.b);
    }
*/
}
