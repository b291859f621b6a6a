/*
 * Adapter for a2.d3_2: material3 OutlinedTextFieldKt, a = OutlinedTextField(String value, ...)
 * as R8 left it: 20 of the 23 parameters and 3 trailing ints ($changed, $changed1, $default;
 * the constant $changed2 was dropped). Pruned (never passed by the app): readOnly, one of
 * prefix/suffix (taken as suffix; the app passes none of leading/trailing/prefix/suffix),
 * and one of interactionSource/shape (the app passes neither). The $default mask is for the real
 * parameter order (checked against the call sites: label bit 6, supportingText bit 12,
 * keyboardOptions 15, singleLine 17, minLines 19, colors 22), so it passes through with the
 * pruned slots forced to default; the $changed ints go on as 0.
 */
package a2;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d3_2 {
    private d3_2() {
    }

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 supportingText, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Object unused,
            TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        int mask = defaults | (1 << 4) | (1 << 11) | (1 << 20) | (1 << 21);
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label,
                placeholder, leadingIcon, trailingIcon, prefix, null, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, null, colors, composer, 0, 0,
                0, mask);
    }
}
