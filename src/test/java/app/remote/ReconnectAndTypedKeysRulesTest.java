package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import app.network.ApiClient;
import app.network.ScriptedReply;
import app.passkey.PairingResponse;
import app.sync.ClientSigner;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URISyntaxException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reconnect window after a lost socket; typed text sent as a key combination or as text chunks. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectAndTypedKeysRulesTest {
    private final ArrayDeque<String> replies = new ArrayDeque<>();

    /** One fetchTicket run to its end with the scripted ticket replies; returns the session. */
    private RemoteSession fetchTicket(ApiClient api, long deadline, String... ticketReplies) throws Exception {
        RemoteSession session = new RemoteSession(api, "pc", "screen", new PcListener() { });
        session.remoteId = "rs_1";
        session.closeReason = "replaced";
        session.reconnectDeadline = deadline;
        replies.addAll(Arrays.asList(ticketReplies));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return session.fetchTicket(continuation);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(replies.isEmpty());
        return session;
    }

    @Test
    public void reconnectWindowEndsOnExpiryGoneOrSignedOutRetriesOtherErrorsAndClosesOnATicket() throws Exception {
        AndroidKeyStoreProvider.install();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/account/remote/rs_1/ticket", exchange -> {
            String[] reply = replies.removeFirst().split(" ", 2);
            ScriptedReply.send(exchange, Integer.parseInt(reply[0]), reply[1]);
        });
        server.start();
        // a relay that never answers the upgrade, so the new socket stays pending
        try (ServerSocket silentRelay = new ServerSocket(0)) {
            ApiClient api = new ApiClient("http://127.0.0.1:" + server.getAddress().getPort(), new PairingResponse(), new ClientSigner());
            assertEquals("web_gone", fetchTicket(api, 1L).state.getValue().reason);
            // 503 is retried after 400 ms; 404 ends with the stored reason; the 58 s window is set once, at the first try
            long before = System.currentTimeMillis();
            RemoteSession gone = fetchTicket(api, 0L, "503 {}", "404 {}");
            assertEquals("replaced", gone.state.getValue().reason);
            assertTrue(gone.reconnectDeadline >= before + 58000 && gone.reconnectDeadline < before + 58000 + 300);
            assertEquals("signed_out", fetchTicket(api, 0L, "401 {}").state.getValue().reason);
            // a ticket ends the outage, so the next one gets a fresh window
            RemoteSession resumed = fetchTicket(api, 0L, "200 {\"wsUrl\":\"ws://127.0.0.1:" + silentRelay.getLocalPort() + "/r\"}");
            assertEquals(0L, resumed.reconnectDeadline);
            assertEquals(Phase.RECONNECTING, resumed.state.getValue().phase);
            resumed.shutdown("done", null);
            // no server answers (the device is offline): retried until the window ends
            int closedPort;
            try (ServerSocket closed = new ServerSocket(0)) {
                closedPort = closed.getLocalPort();
            }
            ApiClient offline = new ApiClient("http://127.0.0.1:" + closedPort, new PairingResponse(), new ClientSigner());
            assertEquals("web_gone", fetchTicket(offline, System.currentTimeMillis() + 1000).state.getValue().reason);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void heldModifierTurnsOneCharacterIntoAComboAndLongTextIntoChunks() {
        ModifierState mods = new ModifierState();
        mods.states.put("ctrl", 1);
        mods.states.put("alt", 2);
        ArrayList<Object> sent = new ArrayList<>();
        // uppercase adds shift; pressed in ctrl, alt, shift order, released in reverse
        RemoteUtils.flushText(new StringBuilder("A"), mods, sent);
        assertEquals(Arrays.asList(new KeyPress("ControlLeft", true), new KeyPress("AltLeft", true), new KeyPress("ShiftLeft", true),
            new KeyPress("KeyA", true), new KeyPress("KeyA", false),
            new KeyPress("ShiftLeft", false), new KeyPress("AltLeft", false), new KeyPress("ControlLeft", false)), sent);
        // state 1 is released after use, state 2 stays held
        assertEquals(Arrays.asList(0, 2), Arrays.asList(mods.getModifierState("ctrl"), mods.getModifierState("alt")));

        // several characters go as text; 2000-char chunks never split a surrogate pair (at 1999-2000)
        sent.clear();
        String text = "a".repeat(1999) + "\uD83D\uDE00" + "b".repeat(2000);
        RemoteUtils.flushText(new StringBuilder(text), mods, sent);
        assertEquals(Arrays.asList(new TextInput(text.substring(0, 1999)), new TextInput(text.substring(1999, 3999)),
            new TextInput("bb")), sent);
    }
}
