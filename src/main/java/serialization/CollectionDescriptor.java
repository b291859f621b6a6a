/*
 * Abstract a.a_2 subclass that only forwards its int argument upward.
 */
package serialization;

public abstract class CollectionDescriptor extends a.a_2 {
    public CollectionDescriptor(int i) {
        super(i);
    }
}
