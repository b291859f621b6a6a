/*
 * Runs two flows on a remote session opened through RemoteSessionBase. In the first, a two-page
 * PDF written on the phone is sent to the PC through the file picker, then opened again from the
 * PC's files card next to a text file; the test checks the scroll height, the Downloads toast and
 * that the cached copy is removed. In the second, recordings placed in files/recordings are listed
 * newest first, then played, shared and deleted. The helpers find text-less clickable nodes by
 * their semantics, press them through their OnClick action and measure the vertical scroll range.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.strings.Localizer;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The recordings kept on this phone (files/recordings) listed newest first under the remote
 * session's "Saved recordings"; one is played (rec_no_player with no player), shared through the share
 * sheet, another deleted after asking.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedFilesTest extends RemoteSessionBase {
    /** The icon buttons (no text) on screen, in order; a dialog's come last. */
    private static List<SemanticsNode> iconButtons(Screen screen) {
        // Keeps nodes() order, so counting back from the end picks the last rows; the list is a
        // snapshot and later presses do not refresh it.
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode node : screen.nodes()) {
            if (Screen.text(node).isEmpty() && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
                found.add(node);
            }
        }
        return found;
    }

    private static void press(SemanticsNode node) throws InterruptedException {
        ((kotlin.jvm.functions.Function0<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        Screen.settle(500);
    }

    /**
     * The file page (the tree's `file` route on Notifications.cacheFile), from a PC's files card: a PDF's pages as
     * pictures, a text file's text; its download icon saves the copy to Downloads; the copy shown before leaves the cache.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = {androidpdf.PdfStandIn.Document.class, androidpdf.PdfStandIn.Renderer.class, androidpdf.PdfStandIn.Page.class})
    public void aPcsPdfAndTextFileOpenOnTheFilePage() throws Exception {
        // Two 200x300 pages, numbered 1 and 2, written to the app's files dir so the picker result
        // below can point at a file Uri.
        File pdf = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "minutes.pdf");
        android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
        for (int i = 0; i < 2; i++) {
            document.finishPage(document.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(200, 300, i + 1).create()));
        }
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pdf)) {
            document.writeTo(out);
        }
        document.close();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            openSession(scenario, screen);
            // The PDF sent to the PC lands in its Downloads folder.
            clickDescribed(screen, Localizer.localize("fu_send_file"));
            // The next activity started for a result is the file picker; answering RESULT_OK with
            // the PDF's Uri hands it to the send flow.
            scenario.onActivity(activity -> {
                org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
                org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
                shadow.receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pdf)));
            });
            Screen.settle(3000);
            // Back leaves the session page, so openPc can start from the main navigation.
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            Screen.settle(1000);
            screen.openPc("Office");
            openPcFile(screen, "Downloads", "minutes.pdf");
            assertTrue(screen.dump(), screen.shows("minutes.pdf"));
            // Two pages drawn at full width scroll more than 500; the text file further down stays
            // under it.
            assertTrue(String.valueOf(scrollRange(screen)), scrollRange(screen) > 500);
            // Captured now because opening the next file replaces the cache file, and the old copy
            // must then be gone.
            File shownPdf = app.strings.Notifications.cacheFile;
            clickDescribed(screen, Localizer.localize("download"));
            assertEquals(Localizer.localize("saved_downloads"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            Screen.settle(1000);
            openPcFile(screen, "Documents", "readme.txt");
            assertTrue(screen.dump(), screen.shows("readme.txt") && screen.shows("Files of the stand-in PC.") && scrollRange(screen) < 500);
            assertFalse(shownPdf.exists());
        } finally {
            // The field is static and outlives the scenario, so it is reset even when an assertion
            // fails.
            app.strings.Notifications.cacheFile = null;
        }
    }

    /** From the PC's page, its files card: C:\Users\User\[folder]\[name] downloaded and opened. */
    private static void openPcFile(Screen screen, String folder, String name) throws InterruptedException {
        // An exact match, because other labels on the PC's page may contain the word.
        screen.clickExact(Localizer.localize("files"));
        Screen.settle(3000);
        // Each folder level loads its listing from the PC, hence the settle after every step down
        // C:\Users\User\folder.
        for (String step : new String[] {"C:", "Users", "User", folder}) {
            screen.clickExact(step);
            Screen.settle(1500);
        }
        screen.click(name);
        Screen.settle(3000);
        screen.clickExact(Localizer.localize("open"));
        Screen.settle(2000);
    }

    /** How far the page scrolls: two pages drawn at full width reach beyond the screen. */
    private static float scrollRange(Screen screen) {
        float range = 0;
        for (SemanticsNode node : screen.nodes()) {
            // Only scrollable nodes carry this property; with none on screen the result stays 0.
            androidx.compose.ui.semantics.ScrollAxisRange axis = SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
            if (axis != null) {
                range = Math.max(range, axis.getMaxValue().invoke());
            }
        }
        return range;
    }

    @Test
    public void savedRecordingsAreListedSharedAndDeleted() throws Exception {
        // The test writes the files straight into the folder the screen reads, with no recorder
        // involved.
        File dir = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "recordings");
        dir.mkdirs();
        // Two sessions recorded earlier (what ScreenRecorder leaves: MP4 files).
        File older = new File(dir, "Office-1.mp4");
        File newer = new File(dir, "Office-2.mp4");
        // 2*1048576 bytes is what the list must show as 2.0 MB; the newer file is half that size.
        Files.write(older.toPath(), new byte[2 * 1048576]);
        Files.write(newer.toPath(), new byte[1048576]);
        // Setting the older file's time a minute back makes Office-2 the newest, so it is listed
        // first.
        older.setLastModified(System.currentTimeMillis() - 60_000L);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            openSession(scenario, screen);
            screen.click(Localizer.localize("rec_saved"));
            Screen.settle(1000);
            String shown = screen.dump();
            // Checks the order and not just that both names appear: the newer name's first index
            // must come before the older's.
            assertTrue(shown, shown.indexOf("Office-2.mp4") >= 0 && shown.indexOf("Office-2.mp4") < shown.indexOf("Office-1.mp4"));
            assertTrue(shown, shown.contains(String.format("%.1f MB", 2.0)));

            // Rows: play, share and delete of the newer, then of the older.
            List<SemanticsNode> icons = iconButtons(screen);
            // The last six icon buttons are play, share and delete of the newer row and then of
            // the older row, so size-6 is the newer file's play and size-1 the older file's
            // delete.
            press(icons.get(icons.size() - 6));
            scenario.onActivity(activity -> {
                Intent play = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, play.getAction());
                assertEquals("video/mp4", play.getType());
                // No player on the phone from here on.
                Shadows.shadowOf(activity.getApplication()).checkActivities(true);
            });
            press(icons.get(icons.size() - 6));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rec_no_player")));
            // Turned off again so the share chooser below can start.
            scenario.onActivity(activity -> Shadows.shadowOf(activity.getApplication()).checkActivities(false));
            press(icons.get(icons.size() - 5));
            scenario.onActivity(activity -> {
                Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
                Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
            });
            // Delete asks first; the file stays until sc_delete is confirmed.
            press(icons.get(icons.size() - 1));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rec_delete_q")));
            screen.click(Localizer.localize("sc_delete"));
            Screen.settle(1000);
            // Only the older file goes; the newer one and its row remain.
            assertFalse(older.exists());
            assertTrue(newer.exists());
            assertFalse(screen.dump(), screen.shows("Office-1.mp4"));
            assertTrue(screen.dump(), screen.shows("Office-2.mp4"));
        }
    }
}
