/*
 * Adapter (helper H1) for an R8 horizontally merged kotlin.jvm.internal.Ref class (the holder of a
 * captured `var`, like Ref.ObjectRef). R8 gave the merged class a constructor taking a class id, so
 * `new SelectionRef(0)` cannot become `new Ref.ObjectRef()` as written. The one field is `element`;
 * field rules in build/names/H1.tsv rename the invented names kind and text to it.
 */
package app.collections;

public final class SelectionRef {
    public Object element;

    public SelectionRef(int classId) {
    }
}
