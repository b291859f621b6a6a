/*
 * Four shared constants, LIST, SET, MAP and MAP_ENTRY, each built with the same argument 14, so
 * only object identity distinguishes them.
 */
package serialization;

public final class CollectionDescriptors extends CollectionDescriptor {
    public static final CollectionDescriptors LIST = new CollectionDescriptors(14);
    public static final CollectionDescriptors SET = new CollectionDescriptors(14);
    public static final CollectionDescriptors MAP = new CollectionDescriptors(14);
    public static final CollectionDescriptors MAP_ENTRY = new CollectionDescriptors(14);

    public CollectionDescriptors(int i) {
        super(i);
    }
}
