/*
 * Turns one edited value into an updated copy of a captured Window2 and hands that copy to
 * StringResources.updateFormAt with onChange, items and index. caseIndex picks the argument slot
 * of Window2.copyWith that receives the value: slots one and five take a List, slots two, three
 * and four take a String, and the others get null.
 */
package app.sydarel.ui;

import java.util.List;
import app.family.Window2;

public final class FormUpdateLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final Window2 form;
    public final kotlin.jvm.functions.Function1 onChange;
    public final List items;
    public final int index;

    /**
     * index is the fourth parameter and caseIndex the fifth; both are int, so swapping them at a
     * call site still compiles.
     */
    public FormUpdateLambda(Window2 form, kotlin.jvm.functions.Function1 onChange, List list, int i, int i2) {
        this.caseIndex = i2;
        this.form = form;
        this.onChange = onChange;
        this.items = list;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch copies from the same final form field. Two edits made through one instance
        // therefore both start from the form captured at construction, not from each other's
        // result.
        switch (this.caseIndex) {
            case 0:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // Only case 0 passes its String through kotlin.text.StringsKt.take with 30 before copying; the other
                // String cases store the value as received.
                StringResources.updateFormAt(this.onChange, this.items, this.index, Window2.copyWith$default(this.form, null, null, null, kotlin.text.StringsKt.take(str, 30), null, 55));
                return kotlin.Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                StringResources.updateFormAt(this.onChange, this.items, this.index, Window2.copyWith$default(this.form, list, null, null, null, null, 62));
                return kotlin.Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                StringResources.updateFormAt(this.onChange, this.items, this.index, Window2.copyWith$default(this.form, null, str2, null, null, null, 61));
                return kotlin.Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "it");
                StringResources.updateFormAt(this.onChange, this.items, this.index, Window2.copyWith$default(this.form, null, null, str3, null, null, 59));
                return kotlin.Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "it");
                StringResources.updateFormAt(this.onChange, this.items, this.index, Window2.copyWith$default(this.form, null, null, null, null, list2, 47));
                return kotlin.Unit.INSTANCE;
        }
    }
}
