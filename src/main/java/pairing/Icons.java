/*
 * Pairing helpers of the approve-pair screen (MainScreenContent mode 0). versionMismatch tells
 * whether the PC asking to be linked runs a SydaRel too old to be linked: the PC object of the
 * server's pair/inspect reply names the version the PC reported ("appVersion") and the lowest
 * version the server links ("minVersion"). It gives null when the PC can be linked (or when either
 * version is not given), otherwise the pair (installed version, required version) that the
 * screen's update warning shows.
 */
package pairing;

import app.json.JsonFields;
import app.strings.AppealSubmitter;
import kotlin.Pair;
import kotlinx.serialization.json.JsonObject;

public final class Icons {
    private Icons() {
    }

    public static Pair versionMismatch(JsonObject pc) {
        if (pc == null) {
            return null;
        }
        String installed = JsonFields.string(pc, "appVersion");
        String required = JsonFields.string(pc, "minVersion");
        if (installed == null || required == null || AppealSubmitter.compareVersions(installed, required) >= 0) {
            return null;
        }
        return new Pair(installed, required);
    }
}
