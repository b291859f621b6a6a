/*
 * Plain JVM tests of how a child's rules are read and written: QuietSchedules turns schedule
 * windows and per-day limit maps to and from JSON, and ApiParsers.parseFamily reads children,
 * their devices and requests. Each test writes JSON with single quotes, parses it through parse()
 * or json(), and compares the resulting values, or the JSON written back, with expected ones.
 * Reading defaults, dropped entries and keys carried through unchanged are all checked, with no
 * server or Android runner involved.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.JsonHelper;
import app.strings.NavigationLambda;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** A child's rules document and policy are read into values and written back without loss. */
public class ChildRulesParsingTest {
    /** JSON written with single quotes. */
    private static JsonElement parse(String text) {
        // Every single quote becomes a double quote, so test JSON here cannot hold a literal
        // apostrophe.
        return JsonHelper.parse(text.replace('\'', '"'));
    }

    private static JsonObject json(String text) {
        // The cast fails if the text is not a JSON object.
        return (JsonObject) parse(text);
    }

    @Test
    public void windowsReadKnownDaysInWeekOrderAndDefaultMissingFields() {
        // true selects the focus-window form, in which a missing name reads as an empty string;
        // the false form at the bedtime check leaves it null.
        List<Window2> focus = QuietSchedules.fromJsonList(parse("[{'days':'fri, mon,xyz,mon',"
                + "'from':'16:00','to':'18:00','name':'Study','allowCats':['games',1,'social']},"
                + " 5, {'extra':true}]"), true);
        // The bare 5 is dropped, while {'extra':true} still counts as a window and is filled with
        // defaults.
        assertEquals(2, focus.size()); // the bare 5 is not a window
        // From "fri, mon,xyz,mon": spaces are trimmed, unknown xyz and the second mon are dropped,
        // and week order puts mon before fri.
        assertEquals(Arrays.asList("mon", "fri"), focus.get(0).days);
        assertEquals(Arrays.asList("games", "social"), focus.get(0).allowCats); // the number 1 is skipped
        Window2 empty = focus.get(1);
        assertEquals(Collections.emptyList(), empty.days);
        assertEquals("21:00", empty.from);
        assertEquals("07:00", empty.to);
        assertEquals("", empty.name);
        assertNull(empty.allowCats);

        Window2 bedtime = (Window2) QuietSchedules.fromJsonList(parse("[{}]"), false).get(0);
        assertNull(bedtime.name);
    }

    @Test
    public void windowWrittenBackKeepsUnknownKeysAndClearsStaleName() {
        // rest is the object the window came from; keys that toJsonObject does not set, like
        // extra, are written back unchanged.
        JsonObject rest = json("{'name':'Old','extra':1,'days':'hol'}");
        Window2 focus = new Window2(Arrays.asList("fri", "hol", "mon"), "16:00", "18:00", null, null, rest);
        // The null name overwrites the stale Old with an empty string, hol leaves days, and null
        // allowCats in the focus form is written as education and productivity.
        assertEquals(json("{'name':'','extra':1,'days':'mon,fri','from':'16:00','to':'18:00',"
                + "'allowCats':['education','productivity']}"), QuietSchedules.toJsonObject(focus, true));

        Window2 unnamed = new Window2(Arrays.asList("sun"), "21:00", "07:00", null, null, json("{}"));
        // With a null name and no name in rest, no name key is written at all.
        assertFalse(QuietSchedules.toJsonObject(unnamed, true).containsKey("name"));
        Window2 bedtime = new Window2(Arrays.asList("sun"), "21:00", "07:00", "Night", null, json("{}"));
        // The bedtime form writes neither name nor allowCats, even though this window's name is
        // set.
        assertEquals(json("{'days':'sun','from':'21:00','to':'07:00'}"),
                QuietSchedules.toJsonObject(bedtime, false));
    }

    @Test
    public void limitMapsReadRoundedNumbersAndMergeDropsUnsetManagedDays() {
        // A numeric string such as '45' reads as its number; tue and wed show the rounding rule.
        Map<String, Integer> days = QuietSchedules.parseIntMap(
                json("{'mon':'45','tue':2.5,'wed':-2.5,'thu':'x','fri':[1],'sat':null}"));
        // Math.round: 2.5 -> 3, -2.5 -> -2; "x", an array and null are not numbers.
        assertEquals(Map.of("mon", 45, "tue", 3, "wed", -2), days);
        // A null map reads as empty rather than failing.
        assertTrue(QuietSchedules.parseIntMap(null).isEmpty());

        // mon is a managed day left out of the new limits, so it goes; hol is not a day, so it stays.
        @SuppressWarnings("unchecked")
        Function1<String, Boolean> isDay = (Function1) new NavigationLambda(18);
        // New limits win; old keys the predicate calls days are dropped unless in the new map,
        // other keys are kept.
        assertEquals(json("{'hol':5,'tue':45}"),
                QuietSchedules.mergeOverrides(Map.of("tue", 45), json("{'mon':30,'hol':5}"), isDay));
        // With no old overrides the result is just the new limits.
        assertEquals(json("{'tue':45}"), QuietSchedules.mergeOverrides(Map.of("tue", 45), null, isDay));
    }

    @Test
    public void familyParseKeepsChildPolicyAndSkipsRecordsWithoutIds() {
        FamilyGroup group = ApiParsers.parseFamily(json("{'children':["
                + "{'id':'c1','policy':{'blob':'B','rev':7},"
                + "'devices':[{'deviceId':'d1'},{'name':'no id'}]},{'name':'no id'},{'id':'c2'}],"
                + "'requests':[{'id':'r1','childId':'c1'},{'id':'r2'}]}"));
        // parseFamily puts the children into members and the requests into invites
        assertEquals(2, group.members.size());
        // c1 keeps its policy blob and revision as given.
        FamilyChild first = (FamilyChild) group.members.get(0);
        assertEquals("B", first.policyBlob);
        assertEquals(7L, first.policyRev);
        // The device record without deviceId is skipped.
        assertEquals(1, first.devices.size());
        // A device with no name is shown as PC.
        assertEquals("PC", ((FamilyDevice) first.devices.get(0)).name);
        FamilyChild second = (FamilyChild) group.members.get(1);
        // A child without a policy has a null blob and revision 0.
        assertNull(second.policyBlob);
        assertEquals(0L, second.policyRev);

        assertEquals(1, group.invites.size()); // r2 has no childId
        FamilyRequest request = (FamilyRequest) group.invites.get(0);
        // A request without minutes reads as 0 and without status as pending.
        assertEquals(0, request.minutes);
        assertEquals("pending", request.status);
    }
}
