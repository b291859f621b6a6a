/*
 * Runs the ban-appeal step against a local HTTP server that records each request's path and body
 * and answers every request with status 429 and a rate_limited error. It then checks what was
 * sent, that the appeal text is kept and that the status ends in a not-sent message. The server's
 * address reaches the code under test only through a system property. The order is therefore:
 * start the server, set the property, run the flow, then clear the property and stop the server in
 * finally so later tests do not reach a dead port.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.network.ScriptedReply;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An appeal the server refuses keeps its text on the restricted-account screen and says it was not sent. */
@RunWith(RobolectricTestRunner.class)
public class BanAppealTest {
    @Test
    public void anAppealTheServerRefusesKeepsTheTextAndSaysItCouldNotBeSent() throws Exception {
        androidkeystore.AndroidKeyStoreProvider.install();
        // A StringBuffer, not a StringBuilder, because the handler appends on the server's own
        // thread while the test thread reads the result afterwards.
        StringBuffer sent = new StringBuffer();
        // Port 0 lets the system pick a free port; the real one is read back from getAddress when
        // the base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            sent.append(exchange.getRequestURI().getPath()).append(' ')
                    .append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            ScriptedReply.send(exchange, 429, "{\"error\":\"rate_limited\"}");
        });
        server.start();
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            MutableState<Object> appeal = SnapshotStateKt.mutableStateOf("It was my card", SnapshotStateKt.structuralEqualityPolicy());
            MutableState<Object> status = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            // runBlocking returns only when the flow's coroutine has finished, so the request has
            // been answered and both states updated before the assertions run.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new AuthFlowContinuation("It was my card", appeal, status, null, 6).invoke(scope, continuation));
            assertEquals("/api/app/v1/ban/appeal {\"message\":\"It was my card\"}", sent.toString());
            assertEquals("It was my card", appeal.getValue());
            assertTrue(String.valueOf(status.getValue()), String.valueOf(status.getValue()).endsWith("Could not send"));
        } finally {
            System.clearProperty("sydarel.baseUrl");
            server.stop(0);
        }
    }
}
