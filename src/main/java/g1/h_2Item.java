/*
 * Adapter for the static g1.h_2.a (rule "static g1.h_2.a g1.h_2Item.a"): g1.h_2 itself is
 * androidx.compose.foundation.lazy.LazyListScope (type rule), and R8 left its defaults bridge
 * item$default(scope, key, contentType, content, mask, marker) as a(scope, key, content, mask),
 * contentType pruned (the app never passes one). This does what the bridge does: item(key,
 * null, content), key dropped when the mask's bit 0 says it was left default (the bridge itself is
 * synthetic, so javac can't call it).
 */
package g1;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class h_2Item {
    private h_2Item() {
    }

    public static void a(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }
}
