/*
 * Adapter for a6.b_2: an R8-merged lambda class; the code uses only ids 26-29, the
 * "() -> descriptor" providers of kotlinx.serialization.json.JsonElementSerializer's descriptor
 * (JsonPrimitive, JsonNull, JsonLiteral, JsonObject elements, in that order). JsonLiteralSerializer
 * is package-private, so id 28 takes element 2 of JsonElementSerializer's own descriptor.
 */
package a6;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class b_2 implements Function0<SerialDescriptor> {
    private final int id;

    public b_2(int id) {
        this.id = id;
    }

    @Override
    public SerialDescriptor invoke() {
        switch (id) {
            case 26: return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 27: return JsonNullSerializer.INSTANCE.getDescriptor();
            case 28: return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 29: return JsonObjectSerializer.INSTANCE.getDescriptor();
            default: throw new IllegalStateException("a6.b_2: unknown id " + id);
        }
    }
}
