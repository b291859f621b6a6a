/*
 * Gives a `StringsPart7` two no-argument actions, chosen by index. Index 0 sends an `Invite` into
 * the owner's event sink. Any other index reports whether the owner is inactive.
 */
package app.ui;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int index;
    public final StringsPart7 owner;

    public StateSupplier(StringsPart7 stringsPart7, int i) {
        this.index = i;
        this.owner = stringsPart7;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SendChannel flowSink = this.owner.eventSink;
                // With no sink attached, the invite is dropped silently and the call still returns
                // `kotlin.Unit.INSTANCE`.
                if (flowSink != null) {
                    flowSink.i(Invite.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Recomputed on each call, so it tracks `isActive()` at the moment of the read.
                return Boolean.valueOf(!this.owner.isActive());
        }
    }
}
