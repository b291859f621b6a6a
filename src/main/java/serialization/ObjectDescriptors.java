/*
 * Two shared a.a_2 constants, OBJECT and SEALED, built with the same argument 14 and told apart
 * only by identity.
 */
package serialization;

public final class ObjectDescriptors extends a.a_2 {
    public static final ObjectDescriptors OBJECT = new ObjectDescriptors(14);
    public static final ObjectDescriptors SEALED = new ObjectDescriptors(14);

    public ObjectDescriptors(int i) {
        super(i);
    }
}
