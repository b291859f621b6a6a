/*
 * Holds a descriptor built once from a SerialDescriptorBuilder: the constructor copies the
 * builder's parallel lists into arrays, builds the elementIndices map that getElementIndex reads,
 * and takes a hash holder from kotlin.LazyKt.lazy. The per-element getters index straight into those arrays,
 * and equals compares names, type parameters and each element's descriptor.
 */
package serialization;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlinx.serialization.internal.Platform_commonKt;

import kotlin.collections.IndexedValue;

import kotlin.Lazy;

import kotlin.Pair;

import da.a0_2;
import da.l_2;
import da.x_2;
import da.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SerialDescriptorImpl implements SerialDescriptor {
    public final String serialName;
    public final a.a_2 kind;
    public final int elementsCount;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map elementIndices;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final Lazy hashCodeValue;

    /**
     * elementsCount is taken from i; every other per-element value comes from the builder lists,
     * which addElement keeps at one entry per element.
     */
    public SerialDescriptorImpl(String serialName, a.a_2 kind, int i, List list, SerialDescriptorBuilder builder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = i;
        ArrayList elementNames = builder.elementNames;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elementNames, "<this>");
        HashSet destination = new HashSet(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(elementNames, 12)));
        kotlin.collections.CollectionsKt.toCollection(elementNames, destination);
        this.elementNames = (String[]) elementNames.toArray(new String[0]);
        this.elementDescriptors = kotlinx.serialization.internal.Platform_commonKt.compactArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList optional = builder.elementOptional;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optional, "<this>");
        // i2 and index step together, so result[k] is the k-th flag; a null entry would throw
        // NullPointerException when unboxed.
        boolean[] result = new boolean[optional.size()];
        int size = optional.size();
        int i2 = 0;
        int index = 0;
        while (index < size) {
            Object item = optional.get(index);
            index++;
            result[i2] = ((Boolean) item).booleanValue();
            i2++;
        }
        this.elementOptional = result;
        String[] iterator = this.elementNames;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterator, "<this>");
        // Walks elementNames through x_2, turning each IndexedValue entry into Pair(entry.b, entry.a as an
        // Integer); kotlin.collections.MapsKt.toMap collects these pairs into elementIndices.
        x_2 iterator1 = new x_2(0, new a6.n_2(6, iterator));
        ArrayList pairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterator1, 10));
        Iterator iterator2 = iterator1.iterator();
        while (true) {
            y indexingIterator = (y) iterator2;
            if (!indexingIterator.K.hasNext()) {
                break;
            }
            IndexedValue entry = (IndexedValue) indexingIterator.next();
            pairs.add(new Pair(entry.getValue(), Integer.valueOf(entry.getIndex())));
        }
        this.elementIndices = kotlin.collections.MapsKt.toMap(pairs);
        this.typeParameterDescriptors = kotlinx.serialization.internal.Platform_commonKt.compactArray(list);
        // hashCode unwraps getValue() from this holder on every call instead of hashing fields
        // itself.
        this.hashCodeValue = kotlin.LazyKt.lazy(new a6.n_2(18, this));
    }

    /**
     * An unknown name yields -3 instead of an exception, so callers must test for that value
     * before using the result as an index.
     */
    @Override // serialization.SerialDescriptor
    public final int getElementIndex(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        Integer num = (Integer) this.elementIndices.get(name);
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // serialization.SerialDescriptor
    public final a.a_2 getKind() {
        return this.kind;
    }

    @Override // serialization.SerialDescriptor
    public final int getElementsCount() {
        return this.elementsCount;
    }

    /**
     * Valid indices run from 0 to elementNames.length - 1; other values throw
     * ArrayIndexOutOfBoundsException, as in the other per-element getters.
     */
    @Override // serialization.SerialDescriptor
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    /**
     * Fixed at false for every instance; the builder has no way to change it.
     */
    @Override // serialization.SerialDescriptor
    public final boolean isNullable() {
        return false;
    }

    @Override // serialization.SerialDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // serialization.SerialDescriptor
    public final List getAnnotations() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override // serialization.SerialDescriptor
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override // serialization.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override // serialization.SerialDescriptor
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    /**
     * Equal only to another SerialDescriptorImpl whose serialName matches under kotlin.jvm.internal.Intrinsics.areEqual, whose
     * typeParameterDescriptors are Arrays.equals, with the same elementsCount and each element
     * descriptor matching in serial name and kind; element names, annotations and optional flags
     * are not compared. The loop stops at the first mismatch, so with three elements differing at
     * index 1 it ends at i = 1 and returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SerialDescriptorImpl) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.serialName, serialDescriptor.getSerialName()) && Arrays.equals(this.typeParameterDescriptors, ((SerialDescriptorImpl) obj).typeParameterDescriptors) && this.elementsCount == serialDescriptor.getElementsCount()) {
                int i = 0;
                while (i < this.elementsCount && kotlin.jvm.internal.Intrinsics.areEqual(this.elementDescriptors[i].getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) && kotlin.jvm.internal.Intrinsics.areEqual(this.elementDescriptors[i].getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                    i++;
                }
                return i == this.elementsCount;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    public final String toString() {
        return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.toStringImpl(this);
    }
}
