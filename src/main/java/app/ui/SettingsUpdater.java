/*
 * Routes single-argument callbacks from settings screens into one shared state holder. The
 * constructor's index picks what `i` does with its argument. Most indices cast the argument and
 * write it, sometimes reshaped, into `target`. Some only keep digits or pass the text through
 * `l_2.W` with a number. Others rebuild the held `Rules` with one list replaced. Index 0 and index
 * 1 instead read a `c_2` from `target` and call it.
 */
package app.ui;

import app.child.ChildEntry;
import app.sydarel.ui.ChildId;
import app.family.Rules;
import ca.b0_2;
import app.support.f1_2;
import java.util.List;
import m3.w_2;
import qa.c_2;
import app.collections.j;
import v2.a_2;
import za.l_2;

public final class SettingsUpdater implements c_2 {
    /**
     * Fixed at construction; it selects the `switch` branch for every call, so one instance always
     * does the same job.
     */
    public final int index;
    /**
     * Holder read and written by every branch. Depending on the index it holds a `c_2` callback, a
     * `w_2`, a `String`, a `Float`, a `Boolean`, a `ChildId`, a `ChildEntry` or a `Rules`, so the
     * index must match what was stored there.
     */
    public final f1_2 target;

    public SettingsUpdater(f1_2 mutableState, int i) {
        this.index = i;
        this.target = mutableState;
    }

    @Override
    public final Object i(Object obj) {
        // Any index outside 0 to 28 falls to the `default` branch, which treats the argument as a
        // `List`.
        switch (this.index) {
            case 0:
                Float f = (Float) obj;
                // `getClass()` on a null `Float` throws `NullPointerException`, so a null argument
                // fails here before the stored callback sees it.
                f.getClass();
                // The stored callback's result must be a `Number`; it is narrowed to `float` and
                // returned, unlike the other branches.
                return ((Number) ((c_2) this.target.getValue()).i(f)).floatValue();
            case 1:
                a_2 offset = (a_2) obj;
                ((c_2) this.target.getValue()).i(offset);
                return b0_2.a;
            case 2:
                f1_2 state = this.target;
                state.setValue((w_2) obj);
                return b0_2.a;
            case 3:
                f1_2 state2 = this.target;
                state2.setValue((w_2) obj);
                return b0_2.a;
            case 4:
                String it = (String) obj;
                j.e(it, "it");
                f1_2 state3 = this.target;
                // Text longer than 2000 characters is dropped whole, and the previous value stays
                // in place.
                if (it.length() <= 2000) {
                    state3.setValue(it);
                }
                return b0_2.a;
            case 5:
                String it2 = (String) obj;
                j.e(it2, "it");
                f1_2 target2 = this.target;
                // The stored value is whatever `l_2.W` returns for the text and 500, not the raw
                // input.
                target2.setValue(l_2.W(it2, 500));
                return b0_2.a;
            case 6:
                Float f2 = (Float) obj;
                f2.getClass();
                f1_2 state4 = this.target;
                // Stores the boxed `Float` as given, after the null check above.
                state4.setValue(f2);
                return b0_2.a;
            case 7:
                String it3 = (String) obj;
                j.e(it3, "it");
                f1_2 target3 = this.target;
                target3.setValue(l_2.W(it3, 200));
                return b0_2.a;
            case 8:
                Float f3 = (Float) obj;
                f3.getClass();
                f1_2 state5 = this.target;
                state5.setValue(f3);
                return b0_2.a;
            case 9:
                List it4 = (List) obj;
                j.e(it4, "it");
                f1_2 state6 = this.target;
                // 767 is 1023 with only bit 8 cleared. The one non-null argument, `it4`, sits in
                // the ninth slot (bit 8), and every other slot is passed as `null`.
                state6.setValue(Rules.copy((Rules) state6.getValue(), null, null, null, null, null, null, null, null, it4, null, 767));
                return b0_2.a;
            case 10:
                List it5 = (List) obj;
                j.e(it5, "it");
                f1_2 state7 = this.target;
                // 511 is 1023 with bit 9 cleared, matching `it5` in the tenth slot.
                state7.setValue(Rules.copy((Rules) state7.getValue(), null, null, null, null, null, null, null, null, null, it5, 511));
                return b0_2.a;
            case 11:
                List it6 = (List) obj;
                j.e(it6, "it");
                f1_2 state8 = this.target;
                // 1007 is 1023 with bit 4 cleared, matching `it6` in the fifth slot.
                state8.setValue(Rules.copy((Rules) state8.getValue(), null, null, null, null, it6, null, null, null, null, null, 1007));
                return b0_2.a;
            case 12:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                f1_2 state9 = this.target;
                // Re-boxing means a null `Boolean` argument throws on unboxing instead of being
                // stored.
                state9.setValue(Boolean.valueOf(booleanValue));
                return b0_2.a;
            case 13:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                f1_2 state10 = this.target;
                state10.setValue(Boolean.valueOf(booleanValue2));
                return b0_2.a;
            case 14:
                String v = (String) obj;
                j.e(v, "v");
                StringBuilder sb = new StringBuilder();
                int length = v.length();
                // `Character.isDigit` also accepts non-ASCII Unicode digits. For example, "12-34
                // ab5" becomes "12345" before it reaches `l_2.W` with 8.
                for (int i = 0; i < length; i++) {
                    char charAt = v.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String string = sb.toString();
                f1_2 state11 = this.target;
                state11.setValue(l_2.W(string, 8));
                return b0_2.a;
            case 15:
                String v2 = (String) obj;
                j.e(v2, "v");
                StringBuilder sb2 = new StringBuilder();
                int length2 = v2.length();
                // Same digit filter as index 14, but it writes to whichever holder this instance
                // was built with.
                for (int i2 = 0; i2 < length2; i2++) {
                    char charAt2 = v2.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        sb2.append(charAt2);
                    }
                }
                String string2 = sb2.toString();
                f1_2 state12 = this.target;
                state12.setValue(l_2.W(string2, 8));
                return b0_2.a;
            case 16:
                Rules it7 = (Rules) obj;
                j.e(it7, "it");
                f1_2 state13 = this.target;
                state13.setValue(it7);
                return b0_2.a;
            case 17:
                String it8 = (String) obj;
                j.e(it8, "it");
                f1_2 target4 = this.target;
                target4.setValue(l_2.W(it8, 40));
                return b0_2.a;
            case 18:
                String it9 = (String) obj;
                j.e(it9, "it");
                f1_2 target5 = this.target;
                target5.setValue(l_2.W(it9, 40));
                return b0_2.a;
            case 19:
                String id = (String) obj;
                j.e(id, "id");
                // Wraps the raw id in a new `ChildId` on every call, so the holder never keeps the
                // plain string.
                ChildId it10 = new ChildId(id);
                f1_2 state14 = this.target;
                state14.setValue(it10);
                return b0_2.a;
            case 20:
                ChildEntry it11 = (ChildEntry) obj;
                j.e(it11, "it");
                f1_2 state15 = this.target;
                state15.setValue(it11);
                return b0_2.a;
            case 21:
                ChildEntry it12 = (ChildEntry) obj;
                j.e(it12, "it");
                f1_2 state16 = this.target;
                state16.setValue(it12);
                return b0_2.a;
            case 22:
                String it13 = (String) obj;
                j.e(it13, "it");
                f1_2 target6 = this.target;
                target6.setValue(l_2.W(it13, 40));
                return b0_2.a;
            case 23:
                String it14 = (String) obj;
                j.e(it14, "it");
                f1_2 target7 = this.target;
                target7.setValue(l_2.W(it14, 33));
                return b0_2.a;
            case 24:
                List it15 = (List) obj;
                j.e(it15, "it");
                f1_2 state17 = this.target;
                // 1015 is 1023 with bit 3 cleared, matching `it15` in the fourth slot.
                state17.setValue(Rules.copy((Rules) state17.getValue(), null, null, null, it15, null, null, null, null, null, null, 1015));
                return b0_2.a;
            case 25:
                String it16 = (String) obj;
                j.e(it16, "it");
                f1_2 target8 = this.target;
                target8.setValue(l_2.W(it16, 40));
                return b0_2.a;
            case 26:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                f1_2 state18 = this.target;
                state18.setValue(Boolean.valueOf(booleanValue3));
                return b0_2.a;
            case 27:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                f1_2 state19 = this.target;
                state19.setValue(Boolean.valueOf(booleanValue4));
                return b0_2.a;
            case 28:
                List it17 = (List) obj;
                j.e(it17, "it");
                f1_2 state20 = this.target;
                // 991 is 1023 with bit 5 cleared, matching `it17` in the sixth slot.
                state20.setValue(Rules.copy((Rules) state20.getValue(), null, null, null, null, null, it17, null, null, null, null, 991));
                return b0_2.a;
            default:
                List it18 = (List) obj;
                j.e(it18, "it");
                f1_2 state21 = this.target;
                // 959 is 1023 with bit 6 cleared, matching `it18` in the seventh slot.
                state21.setValue(Rules.copy((Rules) state21.getValue(), null, null, null, null, null, null, it18, null, null, null, 959));
                return b0_2.a;
        }
    }
}
