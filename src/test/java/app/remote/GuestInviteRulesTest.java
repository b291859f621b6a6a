/*
 * These tests exercise GuestManager with an ApiClient pointed at a loopback port where nothing
 * listens, so every request fails at connect. The inviteRefusal helper runs createInvite to
 * completion and names the outcome: "none" on success, a StreamProtocolException's message, or
 * else the exception's class name. The session's remoteId decides whether an invite is tried at
 * all.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import app.network.ApiClient;
import app.passkey.PairingResponse;
import app.sync.ClientSigner;
import java.net.ServerSocket;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A guest invite's refusals before and after the request, and an approval the server never got. */
@RunWith(RobolectricTestRunner.class)
public class GuestInviteRulesTest {
    private static String inviteRefusal(GuestManager guests, int minutes) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> guests.createInvite(minutes, continuation));
            return "none";
        } catch (Exception e) {
            return e instanceof StreamProtocolException ? e.getMessage() : e.getClass().getSimpleName();
        }
    }

    @Test
    public void anInviteNeedsASessionAndAListedTimeAndNamesAMissingServerAsNetwork() throws Exception {
        AndroidKeyStoreProvider.install();
        int port;
        // Binding port 0 picks a free port; closing the socket leaves nothing listening on it.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        ApiClient api = new ApiClient("http://127.0.0.1:" + port, new PairingResponse(), new ClientSigner());
        RemoteSession session = new RemoteSession(api, "pc", "screen", new PcListener() { });
        GuestManager guests = new GuestManager(api, session);
        // No remoteId is set yet, so even an accepted time is refused as not_connected.
        assertEquals("not_connected", inviteRefusal(guests, 30));
        session.remoteId = "rs_1";
        // With a session, 10 minutes is refused with an IllegalArgumentException before any
        // request.
        assertEquals("IllegalArgumentException", inviteRefusal(guests, 10));
        // No server answers: the invite fails as "network" (gu_err_network) and keeps no key.
        assertEquals("network", inviteRefusal(guests, 30));
        assertTrue(guests.getInvites().isEmpty());
        // Approving a verified guest with no server answering fails and takes the guest back.
        Guest guest = new Guest("g1", 1, "Ann", "ua", "de", "epk", null, "waiting", true, true, true, false);
        guests.getGuests().put("g1", guest);
        // applyGuestAction reports the failed request as false rather than throwing.
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> guests.applyGuestAction(guest, "approve", continuation)));
        assertEquals(false, guests.getGuests().get("g1").added);
    }
}
