/*
 * Renders the remote-session detail composable for one RemoteHistoryItem inside a Compose test
 * rule, then reads back every text node. From that it checks which optional rows appear and how
 * timeline entries are shown. The detail and error arguments are Compose states that the
 * composable reads. The second test therefore changes them inside runOnIdle and reads the texts
 * again, following the timeline body from loading, to error, to the empty note.
 */
package app.ui;

import static app.strings.Localizer.localize;
import static app.sydarel.ui.StringResources.ltr;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.family.RemoteHistoryItem;
import app.family.TimelineEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A remote session's detail view, its optional rows and its timeline lines. */
@RunWith(RobolectricTestRunner.class)
public class RemoteHistoryDetailRulesTest {
    /**
     * Created with an empty coroutine context; texts() waits on this rule for idle before it reads
     * any nodes.
     */
    @Rule public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule(EmptyCoroutineContext.INSTANCE);

    /**
     * With the structural equality policy, setting a value equal to the current one does not count
     * as a change.
     */
    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Shows a session's detail, loaded when detail is set (flags: view-only, recorded on PC and browser; else direct). */
    private RemoteHistoryItem show(boolean flags, int guests, String supportCode, MutableState<Object> detail, MutableState<Object> error, TimelineEntry... timeline) {
        // Guests, support code and timeline are passed through as given; the timeline varargs are
        // copied into a mutable list.
        RemoteHistoryItem item = new RemoteHistoryItem("sid", "2024-05-01T10:00:00Z", null, "2024-05-01T11:00:00Z", 3600, null, true, 0, 0,
            flags, !flags, flags, flags, guests, supportCode, new ArrayList<>(Arrays.asList(timeline)));
        // Only a non-null detail is replaced by the item, so a null detail stays null and the
        // composable treats the session as still loading.
        if (detail.getValue() != null) {
            detail.setValue(item);
        }
        compose.setContent((composer, changed) -> (Unit) new ItemLambda(item, detail, error, 15).invoke(composer, 0));
        return item;
    }

    private List<String> texts() {
        compose.waitForIdle();
        // Waits for recomposition, then takes the first Text value of every node with text
        // semantics from the unmerged tree.
        return compose.onAllNodes(SemanticsMatcher.Companion.keyIsDefined(SemanticsProperties.INSTANCE.getText()), true)
            .fetchSemanticsNodes(true, "").stream()
            .map(node -> node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText()).collect(Collectors.toList());
    }

    @Test
    public void timelineShowsClockOfFullTimestampsAndLabelsOnlyListedTypesAndEndReasons() {
        // Four entries: a 19-character timestamp, a longer one with fraction and zone, a
        // 16-character one and none at all; their types are start, end, end and the unlisted
        // teleport.
        show(true, 2, "S-1", state(true), state(null),
            new TimelineEntry("2024-05-01T10:20:30", "start", null), new TimelineEntry("2024-05-01T10:25:00.5Z", "end", "idle"),
            new TimelineEntry("2024-05-01T10:25", "end", "crashed"), new TimelineEntry(null, "teleport", "idle"));
        List<String> texts = texts();
        // clock = characters 11..18 of a timestamp of 19 or more; shorter or none: a dash
        assertEquals(Arrays.asList(ltr("10:20:30"), localize("rh_ev_start"),
            ltr("10:25:00"), localize("rh_ev_end") + " \u00b7 " + localize("rh_end_idle"), ltr("\u2014"), localize("rh_ev_end") + " \u00b7 crashed",
            ltr("\u2014"), "teleport \u00b7 idle"), texts.subList(texts.size() - 8, texts.size()));
        // guests > 0, PC and browser recording, view-only and a support code each add their row
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("2", localize("pc") + " \u00b7 " + localize("browser"), localize("rh_view_only"), "S-1")));
    }

    @Test
    public void timelineBodyIsSpinnerThenErrorBeforeEmptyNote() {
        MutableState<Object> detail = state(null);
        // detail starts null, so the session counts as loading, while an error is already set.
        MutableState<Object> error = state("load failed");
        RemoteHistoryItem item = show(false, 0, null, detail, error);
        String empty = localize("rh_no_timeline");
        List<String> loading = texts();
        // While loading, neither the error nor the empty note shows even though error is non-null:
        // the spinner takes precedence.
        assertFalse(loading.contains("load failed") || loading.contains(empty));
        // no guests, no recording, not view-only, no support code: none of those rows
        for (String label : new String[] {"rh_guests", "rh_recorded", "rh_access", "rh_support"}) {
            assertFalse(label, loading.contains(localize(label)));
        }
        // flags false leaves the direct field true, so the direct path label is shown.
        assertTrue(loading.contains(localize("path_direct")));
        // Setting detail inside runOnIdle triggers recomposition, and texts() waits for it to
        // finish.
        compose.runOnIdle(() -> { detail.setValue(item); return null; });
        // Once detail is loaded and an error is present, the error is shown instead of the
        // empty-timeline note.
        assertTrue(texts().contains("load failed") && !texts().contains(empty));
        compose.runOnIdle(() -> { error.setValue(null); return null; });
        // With the error cleared and no timeline entries, the empty note appears.
        assertTrue(texts().contains(empty));
    }
}
