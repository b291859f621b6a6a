/*
 * Checks the session screen's touch handling and its settings by sending raw MotionEvents to the
 * Compose root and reading what the PC recorded on the test server. Taps land a fixed distance
 * above the stats line found by relayLineTop, so they fall on the PC's picture. tapAt returns the
 * PC's pointer x after each tap, letting the zoom test compare one screen point before a pinch,
 * after it and after fit. Other tests pick a sharp area by drag, then a quality, a second screen,
 * a shortcut and a function key.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/**
 * A test on RemoteSessionBase: direct touch clicks where the finger is; a pinch zooms the PC's picture
 * around the fingers (the same spot then lands nearer the centre of the PC's screen) and "fit to
 * screen" shows the whole screen again. The session's quality, which screen, shortcut and function keys.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteViewTest extends RemoteSessionBase {
    @org.junit.Before
    public void freshApp() throws Exception {
        resetApp();
    }

    /** The top of the stats line under the PC's picture (the picture ends above it). */
    private static float relayLineTop(Screen screen) {
        // Keeps the last node whose text holds the relay label, and returns 0 if none matches.
        float top = 0;
        for (androidx.compose.ui.semantics.SemanticsNode node : screen.nodes()) {
            if (Screen.text(node).contains(Localizer.localize("path_relay"))) {
                top = node.getBoundsInRoot().getTop();
            }
        }
        return top;
    }

    @Test
    public void directTouchPinchZoomAndFit() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            // Direct touch must be on for a tap to click at the finger's spot.
            screen.click(Localizer.localize("input_mode"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("mode_direct_on")));

            float top = relayLineTop(screen);
            // A one-element array lets the onActivity lambda hand the found Compose root back,
            // since a lambda cannot assign a local variable.
            View[] compose = new View[1];
            scenario.onActivity(activity -> compose[0] = composeView(activity.getWindow().getDecorView()));
            float cx = compose[0].getWidth() / 2f;
            // 60 px above the stats line falls inside the picture, which ends above that line.
            float y = top - 60;
            // The tap is 100 px left of centre; before holds the PC pointer x for that spot at no
            // zoom.
            long before = tapAt(scenario, deviceId, compose[0], cx - 100, y);

            // Two fingers spread apart around the middle: zoomed in twice.
            long down = android.os.SystemClock.uptimeMillis();
            // Pointer 0 goes down at cx-50, and pointer 1 (its index set through the index shift)
            // joins at cx+50. Both then move out to 120 and 240 px apart, and lift in reverse
            // order.
            scenario.onActivity(activity -> {
                compose[0].dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, y, cx - 50));
                compose[0].dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), y, cx - 50, cx + 50));
                compose[0].dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, y, cx - 60, cx + 60));
                compose[0].dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, y, cx - 120, cx + 120));
                compose[0].dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), y, cx - 120, cx + 120));
                compose[0].dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, y, cx - 120));
            });
            Screen.settle(500);
            long zoomed = tapAt(scenario, deviceId, compose[0], cx - 100, y);
            // The spot left of centre, zoomed around the middle, maps nearer the PC screen's
            // centre, so its x rises; it must still stay under 320.
            assertTrue(before + " then " + zoomed, zoomed > before && zoomed < 320);

            clickDescribed(screen, Localizer.localize("fit_screen"));
            // After fit, the same tap must give exactly the unzoomed x again.
            assertEquals(before, tapAt(scenario, deviceId, compose[0], cx - 100, y));
        }
    }

    /**
     * The sharp area: picked by a drag over the PC's picture (a tap is too small), it reaches the
     * PC as fractions of its screen and is drawn from its state; then cleared.
     */
    @Test
    public void picksTheSharpAreaAndClearsIt() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            screen.click(Localizer.localize("rl_region"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rl_region_hint")));
            float top = relayLineTop(screen);
            View[] compose = new View[1];
            scenario.onActivity(activity -> compose[0] = composeView(activity.getWindow().getDecorView()));
            float w = compose[0].getWidth();
            float y = top - 60;
            // A 2 px drag is refused as too small.
            drag(scenario, compose[0], w / 2, y, w / 2 + 2, y);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rl_region_small")));

            // The drag runs from 30% to 70% of the view's width, a box 0.4 of the width wide and
            // centred. Its fractions must then have w and h above 0.2, x above 0.05 and x+w under
            // 0.95.
            drag(scenario, compose[0], w * 0.3f, y - w * 0.3f, w * 0.7f, y - 20);
            Screen.settle(1000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rl_region_set")));
            java.util.Map<String, Object> region = Json.obj(pc(session(deviceId)).get("region"));
            assertTrue(String.valueOf(region), region != null && ((Number) region.get("w")).doubleValue() > 0.2 && ((Number) region.get("h")).doubleValue() > 0.2
                && ((Number) region.get("x")).doubleValue() > 0.05 && ((Number) region.get("x")).doubleValue() + ((Number) region.get("w")).doubleValue() < 0.95);

            screen.click(Localizer.localize("rl_region_clear"));
            Screen.settle(1000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rl_region_cleared")));
            // Clearing removes the region from the PC's state altogether, so the key reads null.
            assertEquals(null, pc(session(deviceId)).get("region"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rl_region")));
        }
    }

    /**
     * The session's quality and the PC's second screen, picked and sent by cfg, come back from the
     * PC (the stats line words the quality; the screen is marked chosen); a shortcut and F5 from
     * their panels reach the PC as keys.
     */
    @Test
    public void picksQualityAndScreenAndSendsShortcutsAndFunctionKeys() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            screen.clickExact(Localizer.localize("q_sharp"));
            Screen.settle(1500);
            // The stats line names the format and the quality label, joined by a middle dot.
            assertTrue(screen.dump(), screen.shows("png \u00b7 " + Localizer.localize("q_sharp")));
            String screen2 = Localizer.localize("monitor_n").replace("{n}", "2");
            screen.clickExact(screen2);
            Screen.settle(1500);
            // Exactly two choices, in this order, must be marked selected: the sharp quality and
            // screen 2.
            assertTrue(screen.dump(), chosen(screen).equals(java.util.Arrays.asList(Localizer.localize("q_sharp"), screen2)));

            screen.clickExact(Localizer.localize("shortcuts"));
            screen.clickExact("Ctrl+C");
            screen.clickExact(Localizer.localize("fn_keys"));
            screen.clickExact("F5");
            Screen.settle(1000);
            String inputs = String.valueOf(pc(session(deviceId)).get("inputs"));
            // Screen 2 arrives as monitor=1, so the label counts from 1 and the value sent counts
            // from 0; Ctrl+C arrives as the code ctrl_c.
            assertTrue(inputs, inputs.contains("k=cfg, quality=sharp") && inputs.contains("k=cfg, monitor=1")
                && inputs.contains("code=ctrl_c") && inputs.contains("code=F5"));
        }
    }

    /** The texts of the choices marked selected. */
    private static java.util.List<String> chosen(Screen screen) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (androidx.compose.ui.semantics.SemanticsNode node : screen.nodes()) {
            if (Boolean.TRUE.equals(androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getSelected()))) {
                // The label comes from the first child, so each selected node must have at least
                // one child.
                texts.add(Screen.text(node.getChildren().get(0)));
            }
        }
        return texts;
    }

    /** One finger from (x1, y1) to (x2, y2). */
    private static void drag(ActivityScenario<MainActivity> scenario, View view, float x1, float y1, float x2, float y2) throws InterruptedException {
        // A down, a move to the midpoint, a move to the end and an up at the end, 20 ms apart, so
        // the view sees a drag rather than a tap.
        long down = android.os.SystemClock.uptimeMillis();
        scenario.onActivity(activity -> {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, x2, y2, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x2, y2, 0));
        });
        Screen.settle(300);
    }

    /** Taps at (x, y) of the screen; the x where the PC's pointer then is. */
    private long tapAt(ActivityScenario<MainActivity> scenario, String deviceId, View view, float x, float y) throws Exception {
        long down = android.os.SystemClock.uptimeMillis();
        scenario.onActivity(activity -> {
            // A down and an up 50 ms apart at one spot make a tap.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        });
        Screen.settle(1000);
        String inputs = String.valueOf(pc(session(deviceId)).get("inputs"));
        // The most recent input must be a mouse click; the result is the PC's cursor x, or -1 if
        // the record has none.
        assertTrue(inputs, inputs.substring(inputs.lastIndexOf("{k=")).startsWith("{k=mouse, a=click"));
        return Json.num(Json.obj(pc(session(deviceId)).get("cursor")), "x", -1);
    }

    /**
     * Builds a touch event with one finger per x, all at height y, with pointer ids 0, 1 and on in
     * order, so a later event finds the same finger by id. The down time stays fixed while the
     * event time is the current time.
     */
    private static MotionEvent event(long down, int action, float y, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        // The zeros and ones fill meta state, buttons, x and y precision, device, edge flags and
        // flags; the source marks it as a touchscreen event.
        return MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, xs.length, properties, coords, 0, 0, 1f, 1f, 0, 0,
            android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
