/*
 * The click of a family list row: hands the open request on to the screen's onFamily callback.
 * The row's action captures only that callback (kind 1), so no group goes with it: onFamily gets
 * null and opens the family screen itself.
 */
package app.strings;

public final class FamilyOpenAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onFamily;
    public final int kind;

    public FamilyOpenAction(kotlin.jvm.functions.Function1 onFamily, int kind) {
        this.onFamily = onFamily;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 1) {
            throw new IllegalArgumentException("case " + this.kind);
        }
        this.onFamily.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
