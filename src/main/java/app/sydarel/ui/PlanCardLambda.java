/*
 * Holds every argument for StringResources.PlanCard and forwards them, with the composer cast from g's
 * first argument and androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), each time g runs. g's second argument is not used.
 */
package app.sydarel.ui;

import app.family.FamilyChild;
import app.family.FamilyToday;

public final class PlanCardLambda implements kotlin.jvm.functions.Function2 {
    public final FamilyChild state;
    public final FamilyToday settings;
    public final kotlinx.serialization.json.JsonObject plan;
    public final String title;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onFirst;
    public final kotlin.jvm.functions.Function0 onSecond;
    public final kotlin.jvm.functions.Function0 onThird;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Parameter names differ from the fields. child is stored as state and the FamilyToday
     * parameter named state as settings. lock, sessions and screenTime become onFirst, onSecond
     * and onThird, and locks becomes callback.
     */
    public PlanCardLambda(FamilyChild child, FamilyToday state, kotlinx.serialization.json.JsonObject plan, String title, boolean enabled, kotlin.jvm.functions.Function0 lock, kotlin.jvm.functions.Function0 sessions, kotlin.jvm.functions.Function0 screenTime, kotlin.jvm.functions.Function1 locks, int i) {
        this.state = child;
        this.settings = state;
        this.plan = plan;
        this.title = title;
        this.enabled = enabled;
        this.onFirst = lock;
        this.onSecond = sessions;
        this.onThird = screenTime;
        this.callback = locks;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerParam;
        int $force = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        StringResources.PlanCard(state, settings, plan, title, enabled, onFirst, onSecond, onThird, callback, $composer, $force);
        return kotlin.Unit.INSTANCE;
    }
}
