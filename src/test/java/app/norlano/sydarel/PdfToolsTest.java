/*
 * Robolectric tests that drive the phone's PDF tools through the UI. Each test writes input files
 * into the cache dir, opens a tool from the tools tab, and answers the document picker with those
 * files. It then presses create and reads back what was written under filesDir/pdf. The pages
 * helper turns each written PDF into a string of page size and middle-pixel colour, so each result
 * is checked against one literal. The split helper instead runs PdfJob directly under runBlocking,
 * so spec parsing is tested without the screen.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import androidpdf.PdfStandIn;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.strings.Localizer;
import app.sydarel.ui.PdfJob;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The PDF tools on the phone (tools -> merge, split, images to PDF, reorder and rotate
 * with thumbnails) and the saved files they write (share, delete). PDFs are drawn and read through
 * the PDF stand-in, since Robolectric has no PDF library.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PdfStandIn.Document.class, PdfStandIn.Renderer.class, PdfStandIn.Page.class})
public class PdfToolsTest extends JobTestBase {
    // The cache dir of this context holds the inputs and the files dir holds the tools' outputs,
    // so saved() never counts an input file.
    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** A PDF with one page per colour, each 200 x 300 points. */
    private static File pdf(String name, int... colours) throws Exception {
        File file = new File(context().getCacheDir(), name);
        PdfDocument document = new PdfDocument();
        for (int i = 0; i < colours.length; i++) {
            // PageInfo.Builder takes width, height and a page number that starts at 1, hence i +
            // 1.
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(200, 300, i + 1).create());
            // drawColor fills the whole page, so the middle pixel read back by pages() is exactly
            // this colour.
            page.getCanvas().drawColor(colours[i]);
            document.finishPage(page);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        }
        document.close();
        return file;
    }

    /** Each page of the PDF as width x height and its middle pixel's colour. */
    private static String pages(File file) throws Exception {
        StringBuilder out = new StringBuilder();
        // The renderer is closed inside the try, before the descriptor it reads from is closed by
        // try-with-resources.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            PdfRenderer renderer = new PdfRenderer(fd);
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // The bitmap has the page's own size, so a 200 x 300 page renders one to one and
                // its middle pixel is (100, 150).
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // For example, a red page gives "200x300 ffff0000;". toHexString of an ARGB int
                // with alpha FF always gives eight digits, so the expected strings never need
                // padding.
                out.append(page.getWidth()).append('x').append(page.getHeight()).append(' ')
                    .append(Integer.toHexString(bitmap.getPixel(page.getWidth() / 2, page.getHeight() / 2))).append(';');
                page.close();
            }
            renderer.close();
        }
        return out.toString();
    }

    private static File[] saved() {
        // listFiles returns null when the pdf directory does not exist yet, as before any create;
        // an empty array lets length checks read 0 instead of failing.
        File[] files = new File(context().getFilesDir(), "pdf").listFiles();
        return files == null ? new File[0] : files;
    }

    /** Signs up and opens the tool from the tools tab. */
    private Screen open(ActivityScenario<MainActivity> scenario, String tool) throws Exception {
        // Signing up comes first, because the tools tab is reached from the signed-in app.
        Screen screen = Screen.of(scenario);
        screen.signUp(server, "owner");
        screen.click(Localizer.localize("tools"));
        screen.click(Localizer.localize(tool));
        Screen.settle(500);
        return screen;
    }

    /** Clicks the picker button and answers the system picker with the files. */
    private static void pick(ActivityScenario<MainActivity> scenario, Screen screen, String button, File... files) throws Exception {
        screen.click(Localizer.localize(button));
        scenario.onActivity(activity -> {
            ShadowActivity shadow = Shadows.shadowOf(activity);
            // getNextStartedActivityForResult takes the picker intent off the shadow's queue, so
            // each click is paired with exactly one answer.
            ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
            // The first file goes both in the data Uri and as the first clip item. Later files are
            // added only as clip items, so a reader of the clip data sees every picked file in
            // order.
            Intent result = new Intent().setData(Uri.fromFile(files[0]));
            ClipData clip = ClipData.newRawUri(null, Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            result.setClipData(clip);
            // receiveResult hands RESULT_OK and the built intent to the activity as the answer to
            // that picker intent.
            shadow.receiveResult(picker.intent, Activity.RESULT_OK, result);
        });
        Screen.settle(1500);
    }

    private static void create(Screen screen) throws Exception {
        screen.click(Localizer.localize("create_pdf"));
        // The wait is longer than other settles because creating reads and writes whole PDFs
        // before the saved list is shown.
        Screen.settle(4000);
    }

    /** Clicks the [index]th node described [description] (the icon buttons of the page rows). */
    private static void clickDescribed(Screen screen, String description, int index) throws InterruptedException {
        // seen counts matching nodes; the post-increment compares before counting, so index 0
        // clicks the first match and index 2 clicks the third.
        int seen = 0;
        for (SemanticsNode node : screen.nodes()) {
            List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            // A node counts only if it has both the description and a click action, so a described
            // node that cannot be clicked takes no index.
            AccessibilityAction<?> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (described != null && click != null && described.contains(description) && seen++ == index) {
                ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                Screen.settle(300);
                return;
            }
        }
        throw new AssertionError("no " + index + "th \"" + description + "\":\n" + screen.dump());
    }

    @Test
    public void mergeJoinsThePickedPdfsAndTheSavedFileCanBeOpenedSharedSavedAndDeleted() throws Exception {
        // Inputs are red and green pages, then one blue page; a merge in pick order must give red,
        // green, blue.
        File first = pdf("first.pdf", 0xFFFF0000, 0xFF00FF00);
        File second = pdf("second.pdf", 0xFF0000FF);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = open(scenario, "pdf_merge");
            pick(scenario, screen, "add_pdfs", first, second);
            assertTrue(screen.dump(), screen.shows("first.pdf") && screen.shows("second.pdf"));
            create(screen);
            File[] saved = saved();
            assertEquals(Arrays.toString(saved), 1, saved.length);
            assertTrue(saved[0].getName(), saved[0].getName().matches("merged-\\d+\\.pdf"));
            assertEquals("200x300 ffff0000;200x300 ff00ff00;200x300 ff0000ff;", pages(saved[0]));
            assertTrue(screen.dump(), screen.shows(saved[0].getName()));

            // The saved file is shared through the system's share sheet, then deleted.
            screen.click(Localizer.localize("share"));
            scenario.onActivity(activity -> {
                // getNextStartedActivity removes the intent it returns, so the later check after
                // "open" sees the viewer intent, not this chooser.
                Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertEquals("application/pdf", send.getType());
            });
            // Opened in a viewer as a content Uri of the app's FileProvider.
            screen.click(Localizer.localize("open"));
            scenario.onActivity(activity -> {
                Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals("application/pdf", view.getType());
                // The Uri is the app's FileProvider authority with the files/pdf path and the
                // saved name, not a file Uri.
                assertEquals("content://app.norlano.sydarel.files/files/pdf/" + saved[0].getName(), String.valueOf(view.getData()));
            });
            // Saved to Download/SydaRel through the media store.
            screen.click(Localizer.localize("download"));
            assertEquals(Localizer.localize("saved_downloads"), ShadowToast.getTextOfLatestToast());
            // get(0) is the first insert made through the content resolver, which here is the
            // download of the saved file.
            android.content.ContentValues values = Shadows.shadowOf(context().getContentResolver()).getInsertStatements().get(0).getContentValues();
            assertEquals(saved[0].getName(), values.getAsString("_display_name"));
            assertEquals("Download/SydaRel", values.getAsString("relative_path"));
            screen.click(Localizer.localize("delete"));
            // Delete must remove the file itself, leaving the pdf directory empty.
            assertEquals(0, saved().length);
            assertFalse(screen.dump(), screen.shows(saved[0].getName()));
        }
    }

    @Test
    public void splitWritesOneFilePerRange() throws Exception {
        // Four pages coloured red, green, blue and black, so each page of a part can be identified
        // by its colour.
        File source = pdf("long.pdf", 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF000000);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = open(scenario, "pdf_split");
            pick(scenario, screen, "pick_pdf", source);
            // "1-2, 4": the comma starts a second part, so part1 holds pages 1 and 2 and part2
            // holds page 4.
            screen.type(0, "1-2, 4");
            create(screen);
            File[] saved = saved();
            // Sorting by name puts part1 before part2, because listFiles gives no fixed order.
            Arrays.sort(saved);
            assertEquals(Arrays.toString(saved), 2, saved.length);
            assertTrue(saved[0].getName(), saved[0].getName().matches("split-\\d+-part1\\.pdf"));
            assertEquals("200x300 ffff0000;200x300 ff00ff00;", pages(saved[0]));
            assertTrue(saved[1].getName(), saved[1].getName().matches("split-\\d+-part2\\.pdf"));
            assertEquals("200x300 ff000000;", pages(saved[1]));
        }
    }

    @Test
    public void imagesBecomeOnePagePerImageTurnedToMatch() throws Exception {
        File tall = new File(context().getCacheDir(), "tall.png");
        File wide = new File(context().getCacheDir(), "wide.png");
        // A 60 x 90 green image stands upright; the next one is 90 x 60 blue and lies wide.
        Bitmap bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF00FF00);
        try (FileOutputStream out = new FileOutputStream(tall)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        bitmap = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF0000FF);
        try (FileOutputStream out = new FileOutputStream(wide)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = open(scenario, "pdf_images");
            pick(scenario, screen, "add_images", tall, wide);
            create(screen);
            File[] saved = saved();
            assertEquals(Arrays.toString(saved), 1, saved.length);
            // The expected pages are 595 x 842 for the tall image and 842 x 595 for the wide one,
            // each with the image's colour at the middle.
            assertTrue(saved[0].getName(), saved[0].getName().matches("images-\\d+\\.pdf"));
            // A4 upright for the tall image, turned for the wide one, each image in the middle.
            assertEquals("595x842 ff00ff00;842x595 ff0000ff;", pages(saved[0]));
        }
    }

    @Test
    public void reorderShowsThumbnailsAndWritesPagesMovedRotatedAndRemoved() throws Exception {
        File source = pdf("three.pdf", 0xFFFF0000, 0xFF00FF00, 0xFF0000FF);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = open(scenario, "pdf_reorder");
            pick(scenario, screen, "pick_pdf", source);
            String page = Localizer.localize("page");
            assertTrue(screen.dump(), screen.shows(page + " 1") && screen.shows(page + " 2") && screen.shows(page + " 3"));
            // Page 1 turned a quarter, moved below page 2; page 3 removed.
            clickDescribed(screen, Localizer.localize("rotate"), 0);
            // Rotating row 0 turns page 1 to 300 x 200. Moving row 0 down gives the order page 2,
            // page 1, page 3, so delete at index 2 removes page 3. The result is green upright,
            // then red turned.
            clickDescribed(screen, Localizer.localize("move_down"), 0);
            clickDescribed(screen, Localizer.localize("delete"), 2);
            create(screen);
            File[] saved = saved();
            assertEquals(Arrays.toString(saved), 1, saved.length);
            assertTrue(saved[0].getName(), saved[0].getName().matches("reordered-\\d+\\.pdf"));
            assertEquals("200x300 ff00ff00;300x200 ffff0000;", pages(saved[0]));
        }
    }

    @Test
    public void aFileThatIsNotAPdfShowsTheError() throws Exception {
        File text = new File(context().getCacheDir(), "notes.pdf");
        // The file has a .pdf name but text content, so the failure must come from reading it;
        // nothing may be saved.
        java.nio.file.Files.write(text.toPath(), "not a pdf".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = open(scenario, "pdf_merge");
            pick(scenario, screen, "add_pdfs", text);
            create(screen);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pdf_error")));
            assertEquals(0, saved().length);
        }
    }

    /** Splits the PDF with this spec as the split job reads it; each written part's name and pages. */
    private static String split(File source, String spec) throws Exception {
        // Each spec gets its own directory from its hash, so the parts of one call are not mixed
        // with another's.
        File out = new File(context().getCacheDir(), "parts-" + Math.abs(spec.hashCode()));
        out.mkdirs();
        androidx.compose.runtime.snapshots.SnapshotStateList<Object> inputs = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
        inputs.add(Uri.fromFile(source));
        // After the inputs come a float state starting at 0, a state holding the spec, an empty
        // list and null; only the spec changes between calls.
        PdfJob job = new PdfJob("split", out, context(), inputs, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0f,
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), androidx.compose.runtime.SnapshotStateKt.mutableStateOf(spec,
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), new androidx.compose.runtime.snapshots.SnapshotStateList<>(), null);
        StringBuilder parts = new StringBuilder();
        // runBlocking runs the job as a coroutine on this thread and returns its list of written
        // files.
        for (Object part : (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, job)) {
            // Removing "split-<digits>-" leaves names such as "part3.pdf", which do not vary
            // between runs.
            parts.append(((File) part).getName().replaceAll("split-\\d+-", "")).append(' ').append(pages((File) part)).append(' ');
        }
        return parts.toString().trim();
    }

    /** The split spec: open ranges reach the first or last page, pages past the end and unknown tokens add nothing, an empty part keeps its number, no spec gives a file a page, a dash may stand between spaces. */
    @Test
    public void splitSpecRangesAndPartNumbers() throws Exception {
        File source = pdf("four.pdf", 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF000000);
        // Commas separate parts, as the result shows. "-2;x" gives pages 1 and 2, and the unknown
        // x adds nothing. "9 0-0" gives no page, so no part2.pdf appears, and "3-" still becomes
        // part3 with pages 3 and 4. "4;4 5-3" gives page 4 twice, and 5-3 adds nothing.
        assertEquals("part1.pdf 200x300 ffff0000;200x300 ff00ff00; part3.pdf 200x300 ff0000ff;200x300 ff000000;"
            + " part4.pdf 200x300 ff000000;200x300 ff000000;", split(source, "-2;x, 9 0-0, 3-, 4;4 5-3"));
        // A spec with no pages at all writes one file per page, numbered part1 to part4.
        assertEquals("part1.pdf 200x300 ffff0000; part2.pdf 200x300 ff00ff00; part3.pdf 200x300 ff0000ff; part4.pdf 200x300 ff000000;",
            split(source, " , "));
        // spaces around a range's dash keep it one range
        assertEquals("part1.pdf 200x300 ffff0000;200x300 ff00ff00; part2.pdf 200x300 ff0000ff;", split(source, "1 - 2, 3"));
    }
}
