/*
 * A "+N min" button of a child card (kind 0): grants the child that many more minutes through the
 * card's onGrant callback.
 */
package app.sydarel.ui;

import kotlin.jvm.functions.Function1;

public final class DurationLambda implements kotlin.jvm.functions.Function0 {
    public final int minutes;
    public final int kind;
    public final Function1 onGrant;

    public DurationLambda(int minutes, int kind, Function1 onGrant) {
        this.minutes = minutes;
        this.kind = kind;
        this.onGrant = onGrant;
    }

    @Override
    public final Object invoke() {
        this.onGrant.invoke(Integer.valueOf(this.minutes));
        return kotlin.Unit.INSTANCE;
    }
}
