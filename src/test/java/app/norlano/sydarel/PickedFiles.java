/*
 * Serves one file's name and size to content resolver queries and lets a test answer the picker a
 * screen started. A test sets file, then calls answer with a uri. The screen reads the display
 * name and size through query and the type through getType. The writing methods change nothing.
 */
package app.norlano.sydarel;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import androidx.test.core.app.ActivityScenario;
import java.io.File;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** A document picker's stand-in: one file's name and size as a picker reports them (its bytes are registered with the resolver). */
public class PickedFiles extends ContentProvider {
    /**
     * Must be set before any query, since query reads its name and length on every call; the row
     * shows the file as it is at that moment.
     */
    static File file;

    /** The picker the screen started answers with [uri]. */
    static void answer(ActivityScenario<MainActivity> scenario, Uri uri) {
        scenario.onActivity(activity -> {
            ShadowActivity shadow = Shadows.shadowOf(activity);
            // Takes the next activity started for a result, so answer has to run after the screen
            // has launched its picker.
            ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
            shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        });
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // One row with the two columns, in this order, whatever uri, projection or selection is
        // asked for.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override public String getType(Uri uri) { return "text/plain"; }

    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
