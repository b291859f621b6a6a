/*
 * Collects a descriptor's elements in parallel lists that addElement keeps in step, so position k
 * in elementNames, elementDescriptors, elementAnnotations and elementOptional always describes the
 * same element, while elementNameSet blocks repeated names. SerialDescriptorImpl later copies
 * these lists into arrays.
 */
package serialization;

import java.util.ArrayList;
import java.util.HashSet;

public final class SerialDescriptorBuilder {
    public final String serialName;
    public final ArrayList elementNames;
    public final HashSet elementNameSet;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptional;

    public SerialDescriptorBuilder(String serialName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    public static void addElement(SerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        // builder.getClass() throws NullPointerException for a null builder before any collection
        // is touched.
        builder.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The name check runs before any append, so a rejected duplicate leaves all five
        // collections unchanged.
        if (!builder.elementNameSet.add(elementName)) {
            throw new IllegalArgumentException(("Element with name '" + elementName + "' is already registered in " + builder.serialName).toString());
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
        builder.elementAnnotations.add(kotlin.collections.EmptyList.INSTANCE);
        builder.elementOptional.add(Boolean.FALSE);
    }
}
