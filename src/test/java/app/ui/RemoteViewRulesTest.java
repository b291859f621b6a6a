package app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.compose.ui.unit.IntSize;
import app.remote.DrawCommand;
import app.remote.ZoomFit;
import app.strings.AppContext;
import app.strings.Localizer;
import app.sydarel.ui.CanvasDrawLambda;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The remote view's stats line, its fit and clamp on a canvas resize, and drawn tiles placed in the frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteViewRulesTest {
    private InputDispatcher dispatcher;

    @Before
    public void setUp() {
        // no server: the session's start fails and it ends; the rules below are local
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:9");
        AppContext.init((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext());
        dispatcher = new InputDispatcher("pc", "screen");
    }

    private String statsLine(String fields) {
        dispatcher.onRequest((JsonObject) Json.Default.parseToJsonElement("{\"k\":\"stats\"" + fields + "}"));
        return dispatcher.getPathInfo().getValue();
    }

    @Test
    public void statsLineJoinsKnownPartsWithRoundedFigures() {
        // fps 29.6 >= 10 rounds to 30; 2500 kbps = 2.5 Mbps keeps one decimal
        assertEquals(Localizer.localize("path_direct") + " · H.264 · " + Localizer.localize("q_sharp") + " · 30 fps · 2.5 Mbps · 42 ms",
            statsLine(",\"path\":\"p2p\",\"codec\":\"h264\",\"q\":\"sharp\",\"fps\":29.6,\"kbps\":2500,\"rtt\":42"));
        // under 1000 kbps a whole number; an rtt of 0 is left out; a number sent as text still counts
        assertEquals(Localizer.localize("path_relay") + " · vp8 · 7.5 fps · 850 kbps",
            statsLine(",\"path\":\"relay\",\"codec\":\"vp8\",\"fps\":\"7.5\",\"kbps\":850.7,\"rtt\":0"));
        // unknown path: no label and no leading separator; 12.5 Mbps rounds to 13
        assertEquals("24 fps · 13 Mbps", statsLine(",\"path\":\"tcp\",\"fps\":24,\"kbps\":12500"));
    }

    private static void resize(CanvasDrawLambda sizeCallback, int width, int height) throws Exception {
        sizeCallback.invoke(IntSize.class.getMethod("box-impl", long.class).invoke(null, (long) width << 32 | height));
    }

    @Test
    public void canvasResizeRefitsAFittedViewAndClampsAZoomedOne() throws Exception {
        ZoomFit viewport = dispatcher.viewport;
        viewport.contentColumns = 1920;
        viewport.contentRows = 1080;
        CanvasDrawLambda sizeCallback = new CanvasDrawLambda(viewport, dispatcher);
        // fit = min(1000/1920, 1000/1080) = 0.5208333; height 562.5 centred: (1000 - 562.5) / 2
        resize(sizeCallback, 1000, 1000);
        assertEquals(0.5208333f, viewport.scale, 1e-6f);
        assertEquals(0f, viewport.offsetX, 1e-3f);
        assertEquals(218.75f, viewport.offsetY, 1e-3f);

        // zoomed to 1: 1920 wide in 800 keeps x within [800 - 1920, 0]; 1080 high in 1200 is centred at 60
        viewport.fitted = false;
        viewport.scale = 1f;
        viewport.offsetX = -2000f;
        resize(sizeCallback, 800, 1200);
        assertEquals(-1120f, viewport.offsetX, 0f);
        assertEquals(60f, viewport.offsetY, 0f);
    }

    @Test
    public void drawCommandsFillOrScaleATileIntoItsRectangleAndCountAckedFrames() {
        dispatcher.resizeFrame(6, 4);
        // colour bytes read last to first: A FF, R 11, G 22, B 33; the rectangle covers x 1..3, y 1..2
        dispatcher.onEvent(new DrawCommand(2, 3, false, 1, 1, 3, 2, new byte[] {0x33, 0x22, 0x11, (byte) 0xFF}));
        Bitmap frame = dispatcher.getFrameBitmap();
        assertEquals(Arrays.asList(0xFF112233, 0xFF112233, Color.BLACK, Color.BLACK),
            Arrays.asList(frame.getPixel(1, 1), frame.getPixel(3, 2), frame.getPixel(4, 1), frame.getPixel(1, 3)));
        assertEquals(0, dispatcher.getFrameCount().getIntValue());

        // a 1 x 1 image tile is scaled into its 2 x 2 rectangle at x 4, y 2; an acked command counts a frame
        Bitmap red = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        dispatcher.onEvent(new DrawCommand(3, 0, true, 4, 2, 2, 2, png.toByteArray()));
        assertEquals(Arrays.asList(Color.RED, Color.RED, Color.BLACK),
            Arrays.asList(frame.getPixel(4, 2), frame.getPixel(5, 3), frame.getPixel(5, 1)));
        assertEquals(1, dispatcher.getFrameCount().getIntValue());
    }
}
