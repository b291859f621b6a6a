/*
 * Adapts a three-argument callback into one call to FieldDecoration.decorationBox, which gets the
 * title, flags, shape, colours, callbacks and extra content slots stored here. The first argument
 * is inner content that is passed through unchanged. The composer is the second argument and the
 * bit flags are the third. A FieldContainer built from enabled, expanded, colors, tonalElevation
 * and textStyle goes in as the last content argument.
 */
package app.sydarel.job;

/* copy of material3's text-field decoration-box lambda (library internals) that no app code constructs, see README

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import c1.j;
import l2.i_2;
public final class SectionContent extends Lambda implements Function3 {
    public final VisualTransformation shape;
    public final j colors;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 supportingContent;
    public final FieldAppearance tonalElevation;
    public final Shape textStyle;
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final Function2 onDismiss;

    public SectionContent(String str, boolean z2, boolean z3, VisualTransformation shape, j colors, boolean z4, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, FieldAppearance tonalElevation, Shape textStyle) {
        super(3);
        this.title = str;
        this.enabled = z2;
        this.selected = z3;
        this.shape = shape;
        this.colors = colors;
        this.expanded = z4;
        this.onClick = function2;
        this.onLongClick = function22;
        this.leadingContent = function23;
        this.trailingContent = function24;
        this.supportingContent = function25;
        this.onDismiss = function26;
        this.tonalElevation = tonalElevation;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 function2 = (Function2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 2 and 4 are both clear, nothing is yet recorded for function2, so composer.i
        // decides: 4 if it returns true, 2 if it returns false.
        if ((intValue & 6) == 0) {
            intValue |= !composer.changedInstance(function2) ? 2 : 4;
        }
        // 19 keeps bits 1, 2 and 16, so the result is 18 only when bits 2 and 16 are set and bit 1
        // is clear. For example, flags 16 plus the 2 from composer.i give 18, and the decoration
        // is then drawn only if composer.E() is false. Flags 4 give 4, which is not 18, so the
        // decoration is always drawn.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            // The shift moves function2's flag bits up by three and the mask 112 keeps bits 16, 32
            // and 64, so a flag of 4 reaches decorationBox as 32. The null fills the argument slot
            // just before the FieldContainer content.
            FieldDecoration.INSTANCE.decorationBox(this.title, function2, this.enabled, this.selected, this.shape, this.colors, this.expanded, this.onClick, this.onLongClick, this.leadingContent, this.trailingContent, this.supportingContent, this.onDismiss, this.tonalElevation, null, i_2.d(2108828640, new FieldContainer(this.enabled, this.expanded, this.colors, this.tonalElevation, this.textStyle), composer), composer, (intValue << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
*/
