/*
 * Turns one edited value into an updated copy of a captured Window2 and hands that copy to
 * StringResources.updateFormAt with onChange, items and index. caseIndex picks the argument slot
 * of Window2.copyWith that receives the value: slots one and five take a List, slots two, three
 * and four take a String, and the others get null.
 */
package app.sydarel.ui;

import java.util.List;
import app.family.Window2;

public final class FormUpdateLambda implements qa.c_2 {
    public final int caseIndex;
    public final Window2 form;
    public final qa.c_2 onChange;
    public final List items;
    public final int index;

    /**
     * index is the fourth parameter and caseIndex the fifth; both are int, so swapping them at a
     * call site still compiles.
     */
    public FormUpdateLambda(Window2 form, qa.c_2 onChange, List list, int i, int i2) {
        this.caseIndex = i2;
        this.form = form;
        this.onChange = onChange;
        this.items = list;
        this.index = i;
    }

    @Override
    public final Object i(Object obj) {
        // Every branch copies from the same final form field. Two edits made through one instance
        // therefore both start from the form captured at construction, not from each other's
        // result.
        switch (this.caseIndex) {
            case 0:
                String str = (String) obj;
                ra.j.e(str, "it");
                // Only case 0 passes its String through za.l_2.W with 30 before copying; the other
                // String cases store the value as received.
                StringResources.updateFormAt(this.onChange, this.items, this.index, Window2.copyWith(this.form, null, null, null, za.l_2.W(str, 30), null, 55));
                return ca.b0_2.a;
            case 1:
                List list = (List) obj;
                ra.j.e(list, "it");
                StringResources.updateFormAt(this.onChange, this.items, this.index, Window2.copyWith(this.form, list, null, null, null, null, 62));
                return ca.b0_2.a;
            case 2:
                String str2 = (String) obj;
                ra.j.e(str2, "it");
                StringResources.updateFormAt(this.onChange, this.items, this.index, Window2.copyWith(this.form, null, str2, null, null, null, 61));
                return ca.b0_2.a;
            case 3:
                String str3 = (String) obj;
                ra.j.e(str3, "it");
                StringResources.updateFormAt(this.onChange, this.items, this.index, Window2.copyWith(this.form, null, null, str3, null, null, 59));
                return ca.b0_2.a;
            default:
                List list2 = (List) obj;
                ra.j.e(list2, "it");
                StringResources.updateFormAt(this.onChange, this.items, this.index, Window2.copyWith(this.form, null, null, null, null, list2, 47));
                return ca.b0_2.a;
        }
    }
}
