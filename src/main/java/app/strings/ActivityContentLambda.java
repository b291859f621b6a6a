/*
 * Content bodies for MainActivity, chosen by kind. The (state, activity) constructor gives kind 0,
 * which sets the layout direction from the locale state and nests a kind 1 instance. The
 * (activity, state) constructor gives kind 1, which passes the locale string to composer.Z and
 * then draws AppNavHost with the activity's routeState.
 */
package app.strings;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import app.norlano.sydarel.MainActivity;

public final class ActivityContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MainActivity activity;
    public final State localeState;

    public ActivityContentLambda(MutableState state, MainActivity activity) {
        this.kind = 0;
        this.localeState = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        // composer.S gets false as its second argument only when the low two bits of secondValue
        // equal 2.
        int secondValue = (Integer) second;
        switch (this.kind) {
            case 0: {
                if (composer.shouldExecute((secondValue & 3) != 2, secondValue & 1)) {
                    // Arabic is laid out right to left.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection().provides(kotlin.jvm.internal.Intrinsics.areEqual((String) this.localeState.getValue(), "ar") ? androidx.compose.ui.unit.LayoutDirection.Rtl : androidx.compose.ui.unit.LayoutDirection.Ltr), (kotlin.jvm.functions.Function2) l2.i_2.d(17685372, new ActivityContentLambda(this.activity, this.localeState), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if (composer.shouldExecute((secondValue & 3) != 2, secondValue & 1)) {
                    composer.startMovableGroup(-184225156, (String) this.localeState.getValue());
                    AppRoot.AppNavHost(this.activity.routeState, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public ActivityContentLambda(MainActivity intentHandler, State state) {
        this.kind = 1;
        this.activity = intentHandler;
        this.localeState = state;
    }
}
