/*
 * Exports a file in one of three ways chosen by variant: 0 saves a copy into Downloads, 1 opens
 * the share flow, and any other value opens the file in a viewer. Variants 0 and 2 fall back to
 * RemoteCommandScreen.shareFile when their own route is unavailable. Every exception from any path
 * leaves a() through rethrow.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class FileSaveAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Context context;
    public final File file;
    public final String mimeType;

    public FileSaveAction(Context context, File file, String mimeType, int variant) {
        this.variant = variant;
        this.context = context;
        this.file = file;
        this.mimeType = mimeType;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0: {
                    Context context = this.context;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
                    File file = this.file;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "f");
                    String mime = this.mimeType;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mime, "mime");
                    // MediaStore.Downloads and the relative_path column exist from API 29 on, so
                    // older systems go straight to sharing.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentValues values = new ContentValues();
                        values.put("_display_name", file.getName());
                        values.put("mime_type", mime);
                        // The copy lands in Download/SydaRel under the file's own name, with the
                        // given MIME type.
                        values.put("relative_path", "Download/SydaRel");
                        Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                        // A null URI means the insert did not produce an entry, so the file is
                        // shared instead of saved.
                        if (uri != null) {
                            OutputStream stream = context.getContentResolver().openOutputStream(uri);
                            if (stream != null) {
                                // Both streams are closed, input first, even when copying fails
                                try (OutputStream output = stream; FileInputStream input = new FileInputStream(file)) {
                                    g3.c_2Statics.g(input, output);
                                }
                            }
                            StringResources.toast(context, Localizer.localize("saved_downloads"));
                        } else {
                            RemoteCommandScreen.shareFile(context, file, mime);
                        }
                    } else {
                        RemoteCommandScreen.shareFile(context, file, mime);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1:
                    RemoteCommandScreen.shareFile(this.context, this.file, this.mimeType);
                    return kotlin.Unit.INSTANCE;
                default: {
                    Context context = this.context;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
                    File file = this.file;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "f");
                    String mime = this.mimeType;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mime, "mime");
                    // The URI uses the authority package name plus .files, so a provider must be
                    // declared under that name. Flag 1 on the intent grants the viewer read access
                    // to the URI.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(uri, mime).addFlags(1));
                    } catch (Exception e) {
                        RemoteCommandScreen.shareFile(context, file, mime);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // IOException and other checked failures from the stream copy pass out unchanged,
            // because a() declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
