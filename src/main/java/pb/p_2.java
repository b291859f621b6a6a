/*
 * Adapter for pb.p_2: kotlinx.serialization.json.JsonElementSerializersKt$defer$1, the lazy
 * SerialDescriptor wrapper built by the private defer(() -> descriptor). Neither it nor defer can
 * be called from Java, so this class does what defer$1 does: it resolves the provider once
 * (kotlin.LazyKt.lazy) and delegates every SerialDescriptor member to the result.
 */
package pb;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class p_2 implements SerialDescriptor {
    private final Lazy<SerialDescriptor> original;

    public p_2(Function0<? extends SerialDescriptor> provider) {
        this.original = LazyKt.lazy(provider);
    }

    private SerialDescriptor d() {
        return original.getValue();
    }

    @Override public String getSerialName() { return d().getSerialName(); }
    @Override public SerialKind getKind() { return d().getKind(); }
    @Override public int getElementsCount() { return d().getElementsCount(); }
    @Override public String getElementName(int i) { return d().getElementName(i); }
    @Override public int getElementIndex(String name) { return d().getElementIndex(name); }
    @Override public List getElementAnnotations(int i) { return d().getElementAnnotations(i); }
    @Override public SerialDescriptor getElementDescriptor(int i) { return d().getElementDescriptor(i); }
    @Override public boolean isElementOptional(int i) { return d().isElementOptional(i); }
    @Override public boolean isNullable() { return d().isNullable(); }
    @Override public boolean isInline() { return d().isInline(); }
    @Override public List getAnnotations() { return d().getAnnotations(); }
}
