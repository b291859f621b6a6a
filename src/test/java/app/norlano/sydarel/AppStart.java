package app.norlano.sydarel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.compose.ui.test.OutputKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidkeystore.AndroidKeyStoreProvider;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StubServer;

/**
 * The start command (build/start.sh): starts the stand-in server on loopback, points the app at it,
 * launches MainActivity through the manifest (SydaRelApp runs first), prints the semantics tree of
 * what the screen shows and saves it as target/screen.png. -Dstart.route=... is passed on as the
 * `route` extra, as a notification would. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        server.pointAppAtIt();
        AndroidKeyStoreProvider.install();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        String route = System.getProperty("start.route", "");
        if (!route.isEmpty()) {
            intent.putExtra("route", route);
        }
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(intent)) {
            compose.waitForIdle();
            System.out.println(OutputKt.printToString(androidx.compose.ui.test.FindersKt.onRoot(compose, true), Integer.MAX_VALUE));
            scenario.onActivity(activity -> {
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } finally {
            server.stop();
        }
    }
}
