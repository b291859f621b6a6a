package app.sydarel.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.test.core.app.ApplicationProvider;
import app.strings.Localizer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** A saved file goes to Download with its bytes; when no entry is made or no viewer exists, the share sheet offers it. */
@RunWith(RobolectricTestRunner.class)
public class FileSaveActionTest {
    /** A media store whose insert answers with entry (null: it makes none). */
    public static class MediaStoreEntries extends ContentProvider {
        static Uri entry;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return entry; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The file offered by the next share sheet started from the application. */
    private static Uri sharedStream(Application app) {
        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("no share sheet", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void downloadCopiesTheBytesAndSaveOrOpenFallBackToSharing() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File file = new File(app.getFilesDir(), "notes.txt");
        byte[] content = "quarterly numbers".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);
        Uri provided = Uri.parse("content://app.norlano.sydarel.files/files/notes.txt");

        // The media store makes an entry: the file's bytes go into it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreEntries());
        MediaStoreEntries.entry = Uri.parse("content://media/external/downloads/7");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Shadows.shadowOf(app.getContentResolver()).registerOutputStream(MediaStoreEntries.entry, written);
        new FileSaveAction(app, file, "text/plain", 0).invoke();
        assertArrayEquals(content, written.toByteArray());
        assertEquals(Localizer.localize("saved_downloads"), ShadowToast.getTextOfLatestToast());

        // No entry made: the file is shared instead.
        MediaStoreEntries.entry = null;
        new FileSaveAction(app, file, "text/plain", 0).invoke();
        assertEquals(provided, sharedStream(app));

        // Open with no app able to view it: shared instead.
        android.content.Context noViewer = new android.content.ContextWrapper(app) {
            @Override public void startActivity(Intent intent) {
                if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                    throw new android.content.ActivityNotFoundException();
                }
                super.startActivity(intent);
            }
        };
        new FileSaveAction(noViewer, file, "text/plain", 2).invoke();
        assertEquals(provided, sharedStream(app));
    }
}
