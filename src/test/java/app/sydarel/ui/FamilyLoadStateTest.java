/*
 * Runs FamilyViewModel.refresh against a local HTTP server that answers the family endpoint from a
 * queue of scripted replies, then reads the resulting load state and last error. Each refresh
 * consumes one queued reply, so every refresh must queue exactly one. One test maps the reply's
 * family and role to a state. The other shows that a failed load becomes ERROR only when no state
 * has been shown yet; otherwise the shown state stays and only lastError is set.
 */
package app.sydarel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidkeystore.AndroidKeyStoreProvider;
import app.network.ScriptedReply;
import app.norlano.sydarel.MainActivity;
import app.strings.AppContext;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.Deque;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The family screen's load state follows the family the server names and this account's part in it. */
@RunWith(RobolectricTestRunner.class)
public class FamilyLoadStateTest {
    /**
     * This fragment uses single quotes, which the handler turns into double quotes before sending.
     */
    private static final String FAMILY = "'family':{'id':'f1','name':'Home'}";
    private final Deque<String> replies = new ArrayDeque<>();
    private HttpServer server;
    private FamilyViewModel model;
    private MainActivity activity;

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        // Clears any share keys held in AppContext before the model is built, so the owner case
        // runs with none unlocked.
        AppContext.shareKeys.setValue(null);
        // Port 0 lets the system choose a free port, which is read back below to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each reply is "status body"; the family endpoint answers them in order.
        server.createContext("/api/account/family", exchange -> {
            String reply = replies.poll();
            // The first three characters are the status code, and everything after the following
            // space is the body.
            ScriptedReply.send(exchange, Integer.parseInt(reply.substring(0, 3)), reply.substring(4).replace('\'', '"'));
        });
        server.start();
        // The base URL is set before the model and activity are built, and it is cleared after
        // each test.
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        model = new FamilyViewModel();
        activity = Robolectric.buildActivity(MainActivity.class).get();
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("sydarel.baseUrl");
    }

    private FamilyState refreshWith(String reply) throws InterruptedException {
        replies.add(reply);
        // Blocks until refresh returns, so the state read next reflects this reply.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> model.refresh(activity, continuation));
        return model.loadState.getValue();
    }

    @Test
    public void stateFollowsTheFamilyTheRoleAndTheKeptCopy() throws Exception {
        // An empty object names no family, which gives NONE.
        assertEquals(FamilyState.NONE, refreshWith("200 {}"));
        assertEquals(FamilyState.CHILD, refreshWith("200 {" + FAMILY + ",'me':{'accountId':'a1','role':'child'}}"));
        // A parent without a wrapped copy of the family key, then the owner with one but no unlocked keys.
        assertEquals(FamilyState.NO_COPY, refreshWith("200 {" + FAMILY + ",'me':{'accountId':'a1','role':'parent'}}"));
        assertEquals(FamilyState.NO_KEY, refreshWith("200 {" + FAMILY + ",'me':{'accountId':'a1','role':'owner','wrappedKey':'AAAA'}}"));
    }

    @Test
    public void aFailedLoadIsAnErrorOnlyWhileNothingHasBeenShown() throws Exception {
        assertEquals(FamilyState.ERROR, refreshWith("500 {'error':'server_error'}"));
        assertNotNull(model.lastError.getValue());
        assertEquals(FamilyState.CHILD, refreshWith("200 {" + FAMILY + ",'me':{'accountId':'a1','role':'child'}}"));
        // A successful load clears the error left by the failed one.
        assertNull(model.lastError.getValue());
        // A background refresh that fails keeps what is shown and only reports the error.
        assertEquals(FamilyState.CHILD, refreshWith("500 {'error':'server_error'}"));
        assertNotNull(model.lastError.getValue());
    }
}
