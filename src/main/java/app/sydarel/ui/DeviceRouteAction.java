/*
 * The "Screen" and "Camera" tiles of a PC card: each hands the route of that PC's view to the
 * card's navigation callback, kind 1 the remote screen (remote/{id}) and kind 2 the PC's camera
 * (camera/{id}).
 */
package app.sydarel.ui;

import app.family.DeviceInfo;

public final class DeviceRouteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final DeviceInfo device;

    public DeviceRouteAction(kotlin.jvm.functions.Function1 callback, DeviceInfo device, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.device = device;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.callback.invoke("remote/" + this.device.id);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.callback.invoke("camera/" + this.device.id);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
