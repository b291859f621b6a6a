/*
 * Returns a value from one held state, chosen by kind. Kind 0 toggles the app locale. Kinds 1 and
 * 2 rewrap the held value's packed long in a new object. The default kind returns the entries of a
 * held list whose type marker is "composable".
 */
package app.sydarel.ui;

import app.strings.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ActionLambda3 implements Function0 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int kind;
    public final androidx.compose.runtime.State stateFlow;

    public ActionLambda3(androidx.compose.runtime.State valueHolder, int i) {
        this.kind = i;
        this.stateFlow = valueHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.compose.runtime.State valueHolder = this.stateFlow;
        switch (i) {
            case 0:
                AppContext appContext = AppContext.INSTANCE;
                // Only an exact "ar" switches to "en"; any other value, null included, switches to
                // "ar".
                AppContext.setLocale(Intrinsics.areEqual((String) valueHolder.getValue(), "ar") ? "en" : "ar");
                return Unit.INSTANCE;
            case 1:
                long packed = ((androidx.compose.ui.geometry.Offset) valueHolder.getValue()).getPackedValue();
                return v2.a_2.box(packed);
            case 2:
                long packedValue = ((androidx.compose.ui.geometry.Offset) valueHolder.getValue()).getPackedValue();
                return v2.a_2.box(packedValue);
            default:
                List list = (List) valueHolder.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    // A new list is returned, keeping matching entries in their original order;
                    // the held list is not changed.
                    if (Intrinsics.areEqual(((androidx.navigation.NavBackStackEntry) obj).getDestination().getNavigatorName(), "composable")) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
        }
    }
}
