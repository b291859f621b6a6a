/*
 * Holds every argument for Strings.PlanCard and forwards them, with the composer cast from g's
 * first argument and d2.b_2.A(1), each time g runs. g's second argument is not used.
 */
package app.sydarel.ui;

import app.family.FamilyChild;
import app.family.FamilyToday;

public final class PlanCardLambda implements qa.e_2 {
    public final FamilyChild state;
    public final FamilyToday settings;
    public final pb.y plan;
    public final String title;
    public final boolean enabled;
    public final qa.a_2 onFirst;
    public final qa.a_2 onSecond;
    public final qa.a_2 onThird;
    public final qa.c_2 callback;

    /**
     * Parameter names differ from the fields. child is stored as state and the FamilyToday
     * parameter named state as settings. lock, sessions and screenTime become onFirst, onSecond
     * and onThird, and locks becomes callback.
     */
    public PlanCardLambda(FamilyChild child, FamilyToday state, pb.y plan, String title, boolean enabled, qa.a_2 lock, qa.a_2 sessions, qa.a_2 screenTime, qa.c_2 locks, int i) {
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
    public final Object g(Object composerParam, Object changedParam) {
        d2.t_2 $composer = (d2.t_2) composerParam;
        int $force = d2.b_2.A(1);
        Strings.PlanCard(state, settings, plan, title, enabled, onFirst, onSecond, onThird, callback, $composer, $force);
        return ca.b0_2.a;
    }
}
