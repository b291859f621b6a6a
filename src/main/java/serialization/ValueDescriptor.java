/*
 * Subclass of a.a_2 exposing one shared INSTANCE built with argument 14.
 */
package serialization;

public final class ValueDescriptor extends a.a_2 {
    public static final ValueDescriptor INSTANCE = new ValueDescriptor(14);

    public ValueDescriptor(int i) {
        super(i);
    }
}
