package app.norlano.sydarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.family.ShareKeyCache;
import app.strings.AppContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The unlocked keys are wiped and dropped when the app comes back after more than five minutes
 * (300 000 ms) in the background, measured from the stop onStop recorded; a start with no recorded
 * stop never locks.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLockRulesTest {
    private ActivityController<MainActivity> activity;
    private ShareKeyCache keys;

    @Before
    public void unlockedAndShown() {
        keys = new ShareKeyCache("owner", new byte[] {1, 2, 3});
        AppContext.shareKeys.setValue(keys);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void close() {
        activity.pause().stop().destroy();
    }

    /** Stops the activity, moves the recorded stop [awayMillis] into the past and starts it again. */
    private void awayFor(long awayMillis) {
        activity.pause().stop();
        AppContext.lastStopTime.setValue(AppContext.lastStopTime.getValue() - awayMillis);
        activity.restart().resume();
    }

    @Test
    public void keysKeptUpToFiveMinutesAwayAndWipedJustAfter() {
        // 4 min 55 s and 5 min 5 s: five seconds either side of the limit, far more than the start takes.
        awayFor(295_000L);
        assertSame(keys, AppContext.shareKeys.getValue());
        assertArrayEquals(new byte[] {1, 2, 3}, keys.kek);

        awayFor(305_000L);
        assertNull(AppContext.shareKeys.getValue());
        assertArrayEquals(new byte[3], keys.kek);
    }

    @Test
    public void startWithoutARecordedStopKeepsTheKeysAndTheStopIsForgottenOnStart() {
        activity.pause().stop();
        AppContext.lastStopTime.setValue(0L);
        activity.restart().resume();
        assertSame(keys, AppContext.shareKeys.getValue());

        activity.pause().stop();
        assertTrue(AppContext.lastStopTime.getValue() > 0L);
        activity.restart().resume();
        assertEquals(0L, (long) AppContext.lastStopTime.getValue());
    }
}
