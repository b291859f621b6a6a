/*
 * The details card of the PC asking to be linked (MainScreenContent mode 0, kind 0): the pc
 * object of the pair/inspect reply and the pair id of the link (empty for a typed code). The
 * card's body is PairingDestinations.kt's PcDetailsCardBody; this class hands it its arguments,
 * as the card's content lambda.
 */
package app.sydarel.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.json.JsonObject;

public final class PcDetailsContent implements Function3 {
    public final JsonObject pc;
    public final String pairId;
    public final int kind;

    public PcDetailsContent(JsonObject pc, String pairId, int kind) {
        this.pc = pc;
        this.pairId = pairId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (this.kind != 0) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        PairingDestinationsKt.PcDetailsCardBody(this.pc, this.pairId, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
