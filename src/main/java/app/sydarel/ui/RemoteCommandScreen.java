/*
 * Helpers of the remote command screen that other screens call directly. shareFile offers a
 * local file to other apps: it wraps the file in a content URI of the app's FileProvider (the
 * authority is the package name plus ".files", as everywhere else in the app), puts it as the
 * stream extra of a send intent of the given MIME type, grants read access to the receiver and
 * lets the user pick the app through a chooser. It is the fallback of the save and open actions
 * when the file cannot be stored or viewed directly. sendCommand sends a PC's page command (a Cmd)
 * to the PC id and reports through the page's states (DashboardDestinations.kt, sendPcCommand).
 * PcScreen$tap is a command tile's tap on a PC's page, which PcTapReference forwards with the
 * page's states (DashboardDestinations.kt, tapPcCommand).
 */
package app.sydarel.ui;

import app.strings.Localizer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class RemoteCommandScreen {

    private RemoteCommandScreen() {
    }

    public static void sendCommand(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState status, app.norlano.sydarel.MainActivity activity, app.family.DeviceInfo device, String id, androidx.compose.runtime.MutableState outcome, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState sent, Cmd command) {
        DashboardDestinationsKt.sendPcCommand(scope, busy, status, id, outcome, error, sent, command);
    }

    public static void PcScreen$tap(kotlin.jvm.functions.Function1 onPicture, String id, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState sent, androidx.compose.runtime.MutableState status, androidx.compose.runtime.MutableState busy, app.norlano.sydarel.MainActivity activity, app.family.DeviceInfo device, androidx.compose.runtime.State text, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState place, androidx.compose.runtime.MutableState writing, Cmd command) {
        DashboardDestinationsKt.tapPcCommand(onPicture, id, scope, sent, status, busy, activity, device, text, error, place, writing, command);
    }

    public static void shareFile(Context context, File file, String mime) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        Intent send = new Intent("android.intent.action.SEND").setType(mime)
                .putExtra("android.intent.extra.STREAM", uri).addFlags(1);
        Intent chooser = Intent.createChooser(send, Localizer.localize("share"));
        // Started from a non-activity context, the chooser needs a task of its own.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(268435456);
        }
        context.startActivity(chooser);
    }
}
