/*
 * Drives an InputDispatcher directly through its callbacks, with no live server, to check three
 * local rules. The first is how screen-frame chunks are joined into one frame. The second is how a
 * touch on the zoomed view maps to a fraction of the PC screen, and when small moves are held
 * back. The third is how a clipboard image from the PC is announced, gathered chunk by chunk and
 * checked by SHA-256 before a file appears. Within each test, every step depends on the state the
 * earlier steps left behind.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.remote.Fling;
import app.remote.PollBackoff;
import app.remote.ScreenFrame;
import app.strings.AppContext;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Set;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** A screen session's frame reassembly, touch-to-PC coordinates and clipboard images from the PC. */
@RunWith(RobolectricTestRunner.class)
public class InputDispatcherRulesTest {
    /**
     * Rebuilt in setUp before each test, so no pending chunk, cursor position or image transfer
     * carries over between tests.
     */
    private InputDispatcher dispatcher;

    @Before
    public void setUp() {
        // no server: the session's start fails and it ends; the rules below are local
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:9");
        AppContext.init((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext());
        dispatcher = new InputDispatcher("pc", "screen");
    }

    /**
     * Sends one chunk as a ScreenFrame with a fixed height of 600 and a zero-filled payload of the
     * given length; only timestamp, index, count, last flag, width and payload size vary.
     */
    private void chunk(long timestamp, int index, int count, boolean last, int width, int bytes) {
        dispatcher.onStart(new ScreenFrame(timestamp, true, last, false, width, 600, index, count, new byte[bytes]));
    }

    @Test
    public void frameChunksJoinOnlyFromTheFirstChunkInIndexOrder() {
        // Index 1 arrives before any index 0, so no frame starts and the stream's timestamp stays
        // at -1.
        chunk(7, 1, 2, false, 800, 1);
        assertEquals(-1L, dispatcher.getScreenStream().timestamp);
        // Index 0 and then index 2 of a three-chunk frame leaves index 1 missing, so the frame is
        // never completed.
        chunk(7, 0, 3, false, 800, 1);
        chunk(7, 2, 3, false, 800, 1);
        assertEquals(-1L, dispatcher.getScreenStream().timestamp);
        // Index 0 of frame 8 followed by index 1 of frame 9 belongs to two different timestamps,
        // so neither completes and video stays off.
        chunk(8, 0, 2, false, 800, 1);
        chunk(9, 1, 2, false, 800, 1);
        assertFalse(dispatcher.getVideoOn().getValue());
        // a first chunk drops what was pending
        chunk(6, 0, 2, false, 800, 1);
        // Frame 10's first chunk of 2 bytes replaces the pending chunk of frame 6, leaving just
        // those 2 bytes in the buffer.
        chunk(10, 0, 2, false, 800, 2);
        assertEquals(2, dispatcher.getScreenStream().buffer.size());
        // done at the chunk count, sized by the first chunk
        chunk(10, 1, 2, false, 640, 1);
        assertTrue(dispatcher.getVideoOn().getValue());
        // The width comes from the index-0 chunk (800), not the 640 carried by the chunk that
        // completed the frame.
        assertEquals(800, dispatcher.videoWidth.getIntValue());
        // done at the last flag
        chunk(11, 0, 5, true, 1024, 1);
        // A lone chunk with the last flag completes frame 11 even though its count says five.
        assertEquals(1024, dispatcher.videoWidth.getIntValue());
    }

    @Test
    public void touchMapsThroughZoomClampsToTheScreenAndSmallQuickMovesWait() {
        // A pan of 100 px on x and a 2x zoom over a 1920 x 1080 remote screen; the arithmetic
        // below takes the y offset as 0.
        dispatcher.viewport.offsetX = 100f;
        dispatcher.viewport.scale = 2f;
        dispatcher.viewport.contentColumns = 1920;
        dispatcher.viewport.contentRows = 1080;
        // (500 - 100) / 2 = 200 of 1920 -> 0.10417; 300 / 2 = 150 of 1080 -> 0.13889
        Fling point = dispatcher.toRemotePoint(500f, 300f);
        // The returned Fling carries the x fraction in velocity and the y fraction in scale.
        assertEquals(0.10417f, point.velocity, 1e-7f);
        assertEquals(0.13889f, point.scale, 1e-7f);
        // outside: last column 1919 / 1920 -> 0.99948, row 0
        point = dispatcher.toRemotePoint(5000f, -40f);
        // Clamping stops at the last column, so x is 1919 / 1920 and never reaches 1.0; the
        // negative y clamps to row 0.
        assertEquals(0.99948f, point.velocity, 1e-7f);
        assertEquals(0f, point.scale, 0f);

        dispatcher.viewport.offsetX = 0f;
        dispatcher.viewport.scale = 1f;
        // At scale 1 with no pan, 960, 540 is the centre of the 1920 x 1080 screen, so the x
        // fraction becomes 0.5 and this becomes the last sent point.
        dispatcher.moveCursor(960f, 540f);
        // 3 px = 0.0015625 < 0.0025 at the same instant: not sent
        dispatcher.moveCursor(963f, 540f);
        // getTouchState().y is compared here against x fractions: 960 / 1920 = 0.5, unchanged
        // because the 963 move was held back.
        assertEquals(0.5f, dispatcher.getTouchState().y, 0f);
        // 965 is 5 px from the last sent 960, that is 0.0026 of the width, which exceeds 0.0025,
        // so it is sent; the distance is measured from the last sent point, not from the skipped
        // 963.
        dispatcher.moveCursor(965f, 540f);
        assertEquals(0.5026f, dispatcher.getTouchState().y, 1e-7f);
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        // After 16 ms of clock time, a 1 px move is sent as well: 966 / 1920 = 0.503125.
        dispatcher.moveCursor(966f, 540f);
        assertEquals(0.50313f, dispatcher.getTouchState().y, 1e-7f);
    }

    /**
     * Feeds a clip_img announcement through onRequest as parsed JSON, with the given id, byte size
     * and hex SHA-256.
     */
    private void announce(long id, long size, String sha) {
        dispatcher.onRequest((JsonObject) Json.Default.parseToJsonElement(
            "{\"k\":\"clip_img\",\"id\":" + id + ",\"size\":" + size + ",\"sha256\":\"" + sha + "\"}"));
    }

    @Test
    public void pcClipboardImageNeedsPcIdInOrderChunksAndMatchingSha256() throws Exception {
        byte[] png = {1, 2, 3, 4};
        // Upper-case hex of the SHA-256 of the four bytes, zero-padded to 64 characters; the
        // announcements below accept this form.
        String sha = String.format("%064X", new java.math.BigInteger(1, MessageDigest.getInstance("SHA-256").digest(png)));
        long id = 0x80000001L;
        announce(5, 4, sha);
        announce(id, 8L * 1024 * 1024 + 1, sha);
        // Neither announcement opens a transfer: one uses id 5, the other a size one byte over 8
        // MiB, and the cache stays empty.
        assertTrue(dispatcher.getImageCache().isEmpty());
        announce(id, 4, sha);
        // The second PollBackoff value acts as a byte offset; a first chunk at offset 1 instead of
        // 0 leaves the cache empty.
        dispatcher.onTiming(new PollBackoff(id, 1, new byte[1]));
        assertTrue(dispatcher.getImageCache().isEmpty());
        announce(id, 4, sha);
        dispatcher.onTiming(new PollBackoff(id, 0, new byte[2]));
        // Offset 2 follows the first 2 bytes, but its 3 bytes would make 5 of an announced 4, and
        // the cache ends up empty.
        dispatcher.onTiming(new PollBackoff(id, 2, new byte[3]));
        assertTrue(dispatcher.getImageCache().isEmpty());

        announce(id, 4, sha);
        dispatcher.onTiming(new PollBackoff(id, 0, new byte[] {1, 2}));
        announce(id + 1, 4, sha);
        // Announcing another id while one is half received drops the partial one, so only id + 1
        // remains.
        assertEquals(Set.of(id + 1), dispatcher.getImageCache().keySet());
        // The four bytes differ in the last byte from the data that was hashed, so the SHA-256
        // check fails and no clip file is set.
        dispatcher.onTiming(new PollBackoff(id + 1, 0, new byte[] {1, 2, 3, 5}));
        assertNull(dispatcher.clipFile.getValue());
        announce(id, 4, sha);
        dispatcher.onTiming(new PollBackoff(id, 0, new byte[] {1, 2}));
        // Offsets 0 and 2 with two bytes each fill exactly the 4 announced bytes, and the digest
        // matches, so the file holds the original bytes.
        dispatcher.onTiming(new PollBackoff(id, 2, new byte[] {3, 4}));
        assertArrayEquals(png, Files.readAllBytes(dispatcher.clipFile.getValue().toPath()));
    }
}
