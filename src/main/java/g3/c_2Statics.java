/*
 * Adapter for the statics of g3.c_2 (rules "static g3.c_2.X g3.c_2Statics.X"). g3.c_2 itself is
 * an R8-merged class that BiometricCallback extends (the biometric AuthenticationCallback, another
 * helper's area); R8 also put these unrelated statics on it:
 *   a(...) = LazyDslKt.LazyColumn with R8's reordered arguments ($changed, $default, slot,
 *            composer, verticalArrangement, contentPadding, state, slot, modifier, content, slot,
 *            flag); the four slots are always null/false placeholders of horizontalAlignment,
 *            flingBehavior, overscrollEffect, reverseLayout/userScrollEnabled (one of the five
 *            pruned) and stay default. The $default mask is for the real 10-parameter order
 *            (modifier 0, state 1, contentPadding 2, verticalArrangement 4 checked at the call
 *            sites); $changed goes on as 0;
 *   f      = cache field of Icons.Filled.MoreVert (the app builds "Filled.MoreVert" inline);
 *   g(in, out) = kotlin.io.ByteStreamsKt.copyTo(in, out) with the default buffer (8192);
 *   s()    = Icons.Filled.KeyboardArrowUp (the "move_up" button; from context, unsure);
 *   x()    = Icons.Filled.Fingerprint (the biometric unlock buttons; from context, unsure).
 * Not here: B(...) (ClockTicker.kt, not an icon or layout member).
 */
package g3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FingerprintKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;

public final class c_2Statics {
    public static ImageVector f;

    private c_2Statics() {
    }

    public static void a(int changed, int defaults, Object unused1, Composer composer,
            Arrangement.Vertical verticalArrangement, PaddingValues contentPadding, LazyListState state,
            Object unused2, Modifier modifier, Function1 content, Object unused3, boolean unused4) {
        int mask = defaults | (1 << 3) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8);
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, null, null, true, null,
                content, composer, 0, mask);
    }

    public static long g(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static ImageVector s() {
        return KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE);
    }

    public static ImageVector x() {
        return FingerprintKt.getFingerprint(Icons.Filled.INSTANCE);
    }
}
