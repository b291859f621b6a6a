/*
 * Immutable bundle from a pairing step: the app id, a registration result, the pairing id and
 * token, and a JSON view. It does not override equals, so instances compare by identity.
 */
package app.family;

import kotlinx.serialization.json.JsonObject;

public final class AppPairing {
   public final String appId;
   public final RegistrationResult done;
   public final String pairId;
   public final String token;
   public final JsonObject view;

   public AppPairing(String appId, RegistrationResult done, String pairId, String token, JsonObject view) {
      this.appId = appId;
      this.done = done;
      this.pairId = pairId;
      this.token = token;
      this.view = view;
   }
}
