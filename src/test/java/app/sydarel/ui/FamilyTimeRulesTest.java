/*
 * Exercises the family screen's time controls through Compose content and coroutine actions. A
 * local HTTP server logs each request as method, URI and body, and answers from a queue of
 * scripted replies, or with {} when the queue is empty. One test counts the grant buttons a
 * request card offers, and one checks the today line built from use, limits and extra minutes.
 * Another checks the exact requests sent by grant, pause, resume and answers. The last checks how
 * a page of activity events is read and when more stays offered.
 */
package app.sydarel.ui;

import static app.sydarel.ui.StringResources.formatMinutes;
import static org.junit.Assert.assertEquals;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.family.FamilyChild;
import app.family.FamilyEvent;
import app.family.FamilyRequest;
import app.family.FamilyToday;
import app.network.JsonHelper;
import app.network.ScriptedReply;
import app.norlano.sydarel.MainActivity;
import app.strings.Localizer;
import app.ui.AuthFlowContinuation;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A child's time (grant 5-240, pause, resume, answers), today against the limit, the activity feed's pages. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTimeRulesTest {
    /**
     * This Compose rule receives the content the UI tests set, and shown() queries its semantics
     * tree.
     */
    @Rule public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule(EmptyCoroutineContext.INSTANCE);
    private final Deque<String> replies = new ArrayDeque<>();
    /**
     * A copy-on-write list because the server's handler thread adds entries while the test thread
     * reads and filters them.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    /**
     * A child fixture with id kid; that id appears in the request paths checked below.
     */
    private final FamilyChild mia = new FamilyChild("kid", "Mia", null, null, null, 0L, new ArrayList<>(), null);
    private HttpServer server;
    private FamilyViewModel model;

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // An empty queue answers {}, so the reloads after each action need no scripted reply.
            ScriptedReply.send(exchange, 200, Objects.requireNonNullElse(replies.poll(), "{}").replace('\'', '"'));
        });
        server.start();
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        model = new FamilyViewModel();
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("sydarel.baseUrl");
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object run(Function2<CoroutineScope, Continuation, Object> call) throws InterruptedException {
        // Runs a suspend call to completion on the test thread and returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(scope, c));
    }

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static FamilyRequest request(int minutes) {
        // A pending request with id r1 for child kid; only the asked minutes vary between cases.
        return new FamilyRequest("r1", "kid", null, minutes, null, null, null, null, "pending", null, null, null);
    }

    private int shown(String text, boolean substring) {
        // Waits for recomposition first, so the count reflects the latest state change. The third
        // filter argument keeps matching case-sensitive.
        compose.waitForIdle();
        return compose.onAllNodes(FiltersKt.hasText(text, substring, false), false).fetchSemanticsNodes(true, "").size();
    }

    @Test
    public void requestCardOffersTheAskedMinutesAndFixedStepsOnceWithinFiveTo240() {
        List<Object> granted = new ArrayList<>();
        // Held in state so that changing it recomposes the card without setting the content again.
        MutableState<Integer> asked = state(5);
        compose.setContent((composer, changed) -> {
            new FamilyScreenLambda("Mia", request(asked.getValue()), true, () -> Unit.INSTANCE, granted::add)
                    .invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        // asked -> count of "+" buttons: 5 and 240 join 15, 30, 60; 4 and 241 are dropped; 30 is offered once
        for (int[] each : new int[][] {{5, 4}, {240, 4}, {4, 3}, {241, 3}, {30, 3}}) {
            asked.setValue(each[0]);
            assertEquals("asked " + each[0], each[1], shown("+", true));
        }
        asked.setValue(240);
        // Clicks the button for the asked 240 minutes, and the grant callback must then receive
        // that number exactly once.
        ActionsKt.performClick(compose.onNode(FiltersKt.hasText("+" + formatMinutes(240), false, false), false));
        assertEquals(List.of(240), granted);
    }

    @Test
    public void todayMeasuresUseAgainstTheDaysLimitElseTheDailyRuleAndLeavesNothingNegative() {
        compose.setContent((composer, changed) -> {
            new CardContent(model, mia, null).invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        // The daily rule comes from the member's rules JSON, while the today values come from
        // model.rules.
        model.members.setValue(Map.of("kid", (JsonObject) JsonHelper.parse("{\"limits\":{\"daily\":45}}")));
        // the rule's 45 plus 10 extra: 45 + 10 - 50 = 5 left
        model.rules.setValue(Map.of("kid", new FamilyToday(50, null, 10, null, List.of())));
        assertEquals(1, shown(formatMinutes(50) + " / " + formatMinutes(45) + " \u00b7 " + formatMinutes(5), false));
        // the day's own 40 wins: 40 - 50 leaves 0, not -10
        model.rules.setValue(Map.of("kid", new FamilyToday(50, 40, 0, null, List.of())));
        assertEquals(1, shown(formatMinutes(50) + " / " + formatMinutes(40) + " \u00b7 " + formatMinutes(0), false));
        // With no member rules there is no limit to measure against, so the no-limit text shows
        // even with 10 extra minutes.
        model.members.setValue(Map.of());
        model.rules.setValue(Map.of("kid", new FamilyToday(50, null, 10, null, List.of())));
        assertEquals(1, shown(Localizer.localize("fa_no_limit"), false));
    }

    @Test
    public void grantPauseResumeAndAnswersSendTheirMinutesAndADenialSendsNone() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // Indexes 0 to 3 select the four actions described below, and each runs once, in order.
        for (int index = 0; index < 4; index++) {
            FingerprintStatusSuspend action = new FingerprintStatusSuspend(model, activity, mia, index);
            run(action::invoke);
        }
        // Approves the request for 45 minutes.
        run((scope, c) -> new GrantedNotifyCoroutine(model, activity, 45, request(45), null, 1).invoke(scope, c));
        // Denies the request; its body carries only approve false.
        run((scope, c) -> FingerprintDeniedHandlerKt.fingerprintDenied(model, activity, request(45), 45, c));
        calls.removeIf(call -> call.startsWith("GET")); // the reloads after each answer
        String child = "POST /api/account/family/children/kid/";
        String decision = "POST /api/account/family/requests/r1/decision {\"approve\":";
        // index 0: a grant of nothing lifts the pause, 1: +15, 2: resume, 3: pause for 30
        assertEquals(List.of(child + "pause {\"minutes\":0}", child + "grant {\"minutes\":15}", child + "pause {\"minutes\":0}",
                child + "pause {\"minutes\":30}", decision + "true,\"minutes\":45}", decision + "false}"), calls);
    }

    @Test
    public void morePageAsksOlderThanTheLastShownEventAndStaysOfferedOnlyAfterAFullPage() throws Exception {
        // Two events are already shown, and the page request uses the older id, 71, as its before
        // cursor.
        List<Object> shownEvents = List.of(new FamilyEvent(90, null, "info", null, null, null, false, null), new FamilyEvent(71, null, "info", null, null, null, false, null));
        MutableState<Object> events = state(null);
        MutableState<Object> more = state(null);
        // 40 items: one without an id (skipped), an alert with its kind, 38 warnings
        StringBuilder page = new StringBuilder("{'items':[{'type':'note'},{'id':70,'type':'tamper','severity':'alert','data':{'kind':'svc'}}");
        // Adds ids 69 down to 32.
        for (int id = 69; id > 31; id--) {
            page.append(",{'id':").append(id).append(",'severity':'warn'}");
        }
        // The first reply serves the first load. The second turns the id-less item into id 31, so
        // all 40 of its items have ids.
        replies.add(page + "]}");
        replies.add(page.toString().replace("{'type':'note'}", "{'id':31}") + "]}");
        run((scope, c) -> new AuthFlowContinuation(model, shownEvents, events, more, state(null), null, 7).invoke(scope, c));
        // The limit is 40 and the cursor is 71; the trailing space is the GET's empty body.
        assertEquals("GET /api/account/family/events?limit=40&before=71 ", calls.get(0));
        List<?> all = (List<?>) events.getValue();
        // Indexes 2 and 3 come right after the two shown events, so new items are appended behind
        // them.
        FamilyEvent alert = (FamilyEvent) all.get(2);
        FamilyEvent warning = (FamilyEvent) all.get(3);
        // 41 is the 2 shown plus 39 of the 40 items, because the id-less one is skipped. A warn
        // item without a type reads as info, and more is false because only 39 items were read.
        assertEquals(Arrays.asList(41, 70L, true, "svc", 69L, "info", false, false), Arrays.asList(all.size(),
                alert.eventId, alert.alert, alert.tamperKind, warning.eventId, warning.eventType, warning.alert, more.getValue()));
        run((scope, c) -> new AuthFlowContinuation(model, shownEvents, events, more, state(null), null, 7).invoke(scope, c));
        assertEquals(true, more.getValue()); // 40 read items are a full page
    }
}
