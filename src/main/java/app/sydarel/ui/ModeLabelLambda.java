/*
 * Gives the label of a PC's focus (firewall) mode for FocusModes.formatTemplate (kind 8): the
 * fwm_<mode> text.
 */
package app.sydarel.ui;

public final class ModeLabelLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ModeLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mode) {
        switch (this.kind) {
            case 8:
                return StringResources.getModeTitle((String) mode);
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
