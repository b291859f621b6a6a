/*
 * Routes single-argument callbacks from settings screens into one shared state holder. The
 * constructor's index picks what `i` does with its argument. Most indices cast the argument and
 * write it, sometimes reshaped, into `target`. Some only keep digits or pass the text through
 * `kotlin.text.StringsKt.take` with a number. Others rebuild the held `Rules` with one list replaced. Index 0 and index
 * 1 instead read a `Function1` from `target` and call it.
 */
package app.ui;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import app.sydarel.ui.ChildId;
import app.family.FamilyChild;
import app.family.Rules;
import java.util.List;
import za.l_2;

public final class SettingsUpdater implements Function1 {
    /**
     * Fixed at construction; it selects the `switch` branch for every call, so one instance always
     * does the same job.
     */
    public final int index;
    /**
     * Holder read and written by every branch. Depending on the index it holds a `Function1` callback, a
     * `LayoutCoordinates`, a `String`, a `Float`, a `Boolean`, a `ChildId`, a `FamilyChild` or a `Rules`, so the
     * index must match what was stored there.
     */
    public final MutableState target;

    public SettingsUpdater(MutableState mutableState, int i) {
        this.index = i;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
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
                return ((Number) ((Function1) this.target.getValue()).invoke(f)).floatValue();
            case 1:
                Offset offset = (Offset) obj;
                ((Function1) this.target.getValue()).invoke(offset);
                return kotlin.Unit.INSTANCE;
            case 2:
                MutableState state = this.target;
                state.setValue((LayoutCoordinates) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                MutableState state2 = this.target;
                state2.setValue((LayoutCoordinates) obj);
                return kotlin.Unit.INSTANCE;
            case 4:
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                MutableState state3 = this.target;
                // Text longer than 2000 characters is dropped whole, and the previous value stays
                // in place.
                if (it.length() <= 2000) {
                    state3.setValue(it);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                String it2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                MutableState target2 = this.target;
                // The stored value is whatever `kotlin.text.StringsKt.take` returns for the text and 500, not the raw
                // input.
                target2.setValue(kotlin.text.StringsKt.take(it2, 500));
                return kotlin.Unit.INSTANCE;
            case 6:
                Float f2 = (Float) obj;
                f2.getClass();
                MutableState state4 = this.target;
                // Stores the boxed `Float` as given, after the null check above.
                state4.setValue(f2);
                return kotlin.Unit.INSTANCE;
            case 7:
                String it3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                MutableState target3 = this.target;
                target3.setValue(kotlin.text.StringsKt.take(it3, 200));
                return kotlin.Unit.INSTANCE;
            case 8:
                Float f3 = (Float) obj;
                f3.getClass();
                MutableState state5 = this.target;
                state5.setValue(f3);
                return kotlin.Unit.INSTANCE;
            case 9:
                List it4 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                MutableState state6 = this.target;
                // 767 is 1023 with only bit 8 cleared. The one non-null argument, `it4`, sits in
                // the ninth slot (bit 8), and every other slot is passed as `null`.
                state6.setValue(Rules.copyWith$default((Rules) state6.getValue(), null, null, null, null, null, null, null, null, it4, null, 767));
                return kotlin.Unit.INSTANCE;
            case 10:
                List it5 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                MutableState state7 = this.target;
                // 511 is 1023 with bit 9 cleared, matching `it5` in the tenth slot.
                state7.setValue(Rules.copyWith$default((Rules) state7.getValue(), null, null, null, null, null, null, null, null, null, it5, 511));
                return kotlin.Unit.INSTANCE;
            case 11:
                List it6 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it6, "it");
                MutableState state8 = this.target;
                // 1007 is 1023 with bit 4 cleared, matching `it6` in the fifth slot.
                state8.setValue(Rules.copyWith$default((Rules) state8.getValue(), null, null, null, null, it6, null, null, null, null, null, 1007));
                return kotlin.Unit.INSTANCE;
            case 12:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableState state9 = this.target;
                // Re-boxing means a null `Boolean` argument throws on unboxing instead of being
                // stored.
                state9.setValue(Boolean.valueOf(booleanValue));
                return kotlin.Unit.INSTANCE;
            case 13:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MutableState state10 = this.target;
                state10.setValue(Boolean.valueOf(booleanValue2));
                return kotlin.Unit.INSTANCE;
            case 14:
                String v = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                StringBuilder sb = new StringBuilder();
                int length = v.length();
                // `Character.isDigit` also accepts non-ASCII Unicode digits. For example, "12-34
                // ab5" becomes "12345" before it reaches `kotlin.text.StringsKt.take` with 8.
                for (int i = 0; i < length; i++) {
                    char charAt = v.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String string = sb.toString();
                MutableState state11 = this.target;
                state11.setValue(kotlin.text.StringsKt.take(string, 8));
                return kotlin.Unit.INSTANCE;
            case 15:
                String v2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v2, "v");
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
                MutableState state12 = this.target;
                state12.setValue(kotlin.text.StringsKt.take(string2, 8));
                return kotlin.Unit.INSTANCE;
            case 16:
                Rules it7 = (Rules) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                MutableState state13 = this.target;
                state13.setValue(it7);
                return kotlin.Unit.INSTANCE;
            case 17:
                String it8 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it8, "it");
                MutableState target4 = this.target;
                target4.setValue(kotlin.text.StringsKt.take(it8, 40));
                return kotlin.Unit.INSTANCE;
            case 18:
                String it9 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it9, "it");
                MutableState target5 = this.target;
                target5.setValue(kotlin.text.StringsKt.take(it9, 40));
                return kotlin.Unit.INSTANCE;
            case 19:
                String id = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                // Wraps the raw id in a new `ChildId` on every call, so the holder never keeps the
                // plain string.
                ChildId it10 = new ChildId(id);
                MutableState state14 = this.target;
                state14.setValue(it10);
                return kotlin.Unit.INSTANCE;
            case 20:
                FamilyChild it11 = (FamilyChild) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it11, "it");
                MutableState state15 = this.target;
                state15.setValue(it11);
                return kotlin.Unit.INSTANCE;
            case 21:
                FamilyChild it12 = (FamilyChild) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it12, "it");
                MutableState state16 = this.target;
                state16.setValue(it12);
                return kotlin.Unit.INSTANCE;
            case 22:
                String it13 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it13, "it");
                MutableState target6 = this.target;
                target6.setValue(kotlin.text.StringsKt.take(it13, 40));
                return kotlin.Unit.INSTANCE;
            case 23:
                String it14 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it14, "it");
                MutableState target7 = this.target;
                target7.setValue(kotlin.text.StringsKt.take(it14, 33));
                return kotlin.Unit.INSTANCE;
            case 24:
                List it15 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it15, "it");
                MutableState state17 = this.target;
                // 1015 is 1023 with bit 3 cleared, matching `it15` in the fourth slot.
                state17.setValue(Rules.copyWith$default((Rules) state17.getValue(), null, null, null, it15, null, null, null, null, null, null, 1015));
                return kotlin.Unit.INSTANCE;
            case 25:
                String it16 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it16, "it");
                MutableState target8 = this.target;
                target8.setValue(kotlin.text.StringsKt.take(it16, 40));
                return kotlin.Unit.INSTANCE;
            case 26:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                MutableState state18 = this.target;
                state18.setValue(Boolean.valueOf(booleanValue3));
                return kotlin.Unit.INSTANCE;
            case 27:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                MutableState state19 = this.target;
                state19.setValue(Boolean.valueOf(booleanValue4));
                return kotlin.Unit.INSTANCE;
            case 28:
                List it17 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it17, "it");
                MutableState state20 = this.target;
                // 991 is 1023 with bit 5 cleared, matching `it17` in the sixth slot.
                state20.setValue(Rules.copyWith$default((Rules) state20.getValue(), null, null, null, null, null, it17, null, null, null, null, 991));
                return kotlin.Unit.INSTANCE;
            default:
                List it18 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it18, "it");
                MutableState state21 = this.target;
                // 959 is 1023 with bit 6 cleared, matching `it18` in the seventh slot.
                state21.setValue(Rules.copyWith$default((Rules) state21.getValue(), null, null, null, null, null, null, it18, null, null, null, 959));
                return kotlin.Unit.INSTANCE;
        }
    }
}
