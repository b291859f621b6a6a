/*
 * Abstract a.a_2 subclass that only forwards its int argument upward.
 */
package serialization;

public abstract class PrimitiveDescriptor extends a.a_2 {
    public PrimitiveDescriptor(int i) {
        super(i);
    }
}
