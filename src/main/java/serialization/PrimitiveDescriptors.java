/*
 * Nine shared constants named after the primitive types and String, each built with the same
 * argument 14, so nothing in this class sets them apart and only object identity distinguishes
 * them.
 */
package serialization;

public final class PrimitiveDescriptors extends PrimitiveDescriptor {
    public static final PrimitiveDescriptors BOOLEAN = new PrimitiveDescriptors(14);
    public static final PrimitiveDescriptors BYTE = new PrimitiveDescriptors(14);
    public static final PrimitiveDescriptors SHORT = new PrimitiveDescriptors(14);
    public static final PrimitiveDescriptors INT = new PrimitiveDescriptors(14);
    public static final PrimitiveDescriptors LONG = new PrimitiveDescriptors(14);
    public static final PrimitiveDescriptors FLOAT = new PrimitiveDescriptors(14);
    public static final PrimitiveDescriptors DOUBLE = new PrimitiveDescriptors(14);
    public static final PrimitiveDescriptors CHAR = new PrimitiveDescriptors(14);
    public static final PrimitiveDescriptors STRING = new PrimitiveDescriptors(14);

    /**
     * Adds no state; i passes straight up through PrimitiveDescriptor.
     */
    public PrimitiveDescriptors(int i) {
        super(i);
    }
}
