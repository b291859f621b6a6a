/*
 * Checks that saving a child's rules accepts limits at the edge of each range and rejects one step
 * past it, and that the time pattern takes only two-digit 24-hour times. The save helper builds a
 * Rules that holds only the daily, per-day, per-category and bedtime values and leaves every other
 * list empty. It runs that Rules through ScreenContentLambda3 against an empty JSON object.
 * assertRejected expects the save to throw an IllegalArgumentException whose message names the
 * broken group.
 */
package app.sydarel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.family.QuietSchedules;
import app.family.Rules;
import app.family.Window2;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** A child's rules are saved only with limits inside the slider ranges and valid times. */
public class ChildRulesSaveTest {
    /**
     * One shared empty list fills the six Rules slots these tests leave unset and also serves as
     * an empty bedtime list.
     */
    private static final List<Object> NONE = Collections.emptyList();

    private static JsonObject save(Integer daily, Map<String, Integer> days, Map<String, Integer> cats, List<?> bedtime) {
        Rules rules = new Rules(daily, days, cats, bedtime, NONE, NONE, NONE, NONE, NONE, NONE);
        // The result is cast to JsonObject so the accepted case can read limits.daily from it.
        return (JsonObject) new ScreenContentLambda3(null, rules, d2.b_2.s(true), d2.b_2.s(false), d2.b_2.s(false),
                d2.b_2.s(null), d2.b_2.s(false), d2.b_2.s(false)).invoke(new JsonObject(Map.of()));
    }

    private static void assertRejected(String message, Integer daily, Map<String, Integer> days, Map<String, Integer> cats,
            List<?> bedtime) {
        try {
            save(daily, days, cats, bedtime);
            // fail throws an AssertionError, which the catch below does not take, so a save that
            // goes through fails the test.
            fail("saved out-of-range " + message);
        } catch (IllegalArgumentException expected) {
            // The message must be exactly the group name, so a throw from a different check still
            // fails the test here.
            assertEquals(message, expected.getMessage());
        }
    }

    @Test
    public void limitsOutsideSliderRangesAndBadTimesAreRejected() {
        // daily 15..720, a day 0..720, a category 15..600, at most six windows per list
        JsonObject saved = save(720, Map.of("mon", 0), Map.of("games", 600), NONE);
        assertEquals("720", ((JsonObject) saved.get("limits")).get("daily").toString());
        // These are the opposite edges: daily 15, a day at 720 and a category at 15. They pass as
        // long as the save does not throw.
        save(15, Map.of("mon", 720), Map.of("games", 15), NONE);
        assertRejected("daily", 14, Map.of(), Map.of(), NONE);
        assertRejected("daily", 721, Map.of(), Map.of(), NONE);
        // A day or category breach gives the message limits, not daily. Daily is null so its own
        // check does not fire.
        assertRejected("limits", null, Map.of("mon", 721), Map.of(), NONE);
        assertRejected("limits", null, Map.of(), Map.of("games", 14), NONE);
        assertRejected("limits", null, Map.of(), Map.of("games", 601), NONE);
        Window2 night = new Window2(QuietSchedules.DAYS, "21:00", "07:00", null, null, new JsonObject(Map.of()));
        // Seven copies of one window are one more than the six allowed.
        assertRejected("windows", null, Map.of(), Map.of(), Collections.nCopies(7, night));

        // from and to are 24-hour HH:MM
        assertTrue(QuietSchedules.TIME_PATTERN.matches("00:00") && QuietSchedules.TIME_PATTERN.matches("23:59"));
        // Each string fails a different way: hour 24, a one-digit hour, minute 60 and a trailing
        // space. The last case shows the pattern has to match the whole string.
        for (String bad : new String[] {"24:00", "7:00", "12:60", "12:00 "}) {
            assertFalse(bad, QuietSchedules.TIME_PATTERN.matches(bad));
        }
    }
}
