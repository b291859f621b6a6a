/*
 * Content bodies for MainActivity, chosen by kind. The (state, activity) constructor gives kind 0,
 * which sets the layout direction from the locale state and nests a kind 1 instance. The
 * (activity, state) constructor gives kind 1, which passes the locale string to composer.Z and
 * then draws AppNavHost with the activity's routeState.
 */
package app.strings;

import app.norlano.sydarel.MainActivity;

import app.support.b3_2;
import app.support.f1_2;

public final class ActivityContentLambda implements qa.e_2 {
    public final int kind;
    public final MainActivity activity;
    public final b3_2 localeState;

    public ActivityContentLambda(f1_2 state, MainActivity activity) {
        this.kind = 0;
        this.localeState = state;
        this.activity = activity;
    }

    @Override
    public final Object g(Object first, Object second) {
        d2.t_2 composer = (d2.t_2) first;
        // composer.S gets false as its second argument only when the low two bits of secondValue
        // equal 2.
        int secondValue = (Integer) second;
        switch (this.kind) {
            case 0: {
                if (composer.S(secondValue & 1, (secondValue & 3) != 2)) {
                    // Arabic is laid out right to left.
                    d2.b_2.a(p3.h1_2.n.a(ra.j.a((String) this.localeState.getValue(), "ar") ? l4.m_2.Rtl : l4.m_2.Ltr), l2.i_2.d(17685372, new ActivityContentLambda(this.activity, this.localeState), composer), composer, 56);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            }
            default: {
                if (composer.S(secondValue & 1, (secondValue & 3) != 2)) {
                    composer.Z(-184225156, (String) this.localeState.getValue());
                    AppRoot.AppNavHost(this.activity.routeState, composer, 0);
                    composer.q(false);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            }
        }
    }

    public ActivityContentLambda(MainActivity intentHandler, b3_2 state) {
        this.kind = 1;
        this.activity = intentHandler;
        this.localeState = state;
    }
}
