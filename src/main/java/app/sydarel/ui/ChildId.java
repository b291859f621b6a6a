/*
 * The id of the family child a settings screen is working on. Screens keep it in their state as
 * its own type, wrapped anew from the picked id (SettingsUpdater index 19), so it is never taken for
 * other text held in state. Two ChildIds are equal when their ids are.
 */
package app.sydarel.ui;

public final class ChildId {
    public final String id;

    public ChildId(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ChildId && this.id.equals(((ChildId) other).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "ChildId(id=" + this.id + ")";
    }
}
