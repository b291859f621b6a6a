/*
 * Browses a PC's file system and downloads files from it over a RemoteSession opened on the
 * "files" channel, with Compose state holding what the screen shows. onSafety sends a hello and
 * lists the root. listDirectory and download send fs_list and fs_get with ids taken from one
 * counter, and onRequest matches replies against listRequestId or transferId so that replies to
 * older requests are dropped. Chunks arrive through onTiming, which writes them to outputStream
 * and feeds the SHA-256 digest. fs_done closes the file and checks the digest, while fs_error and
 * cancel delete the partial file.
 */
package app.sydarel.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.json.JsonFields;
import app.network.JsonHelper;
import app.remote.PcListener;
import app.remote.PollBackoff;
import app.remote.RemoteSession;
import app.strings.AppContext;
import app.strings.NavigationLambda;
import crypto.keys.Base64Codec;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Remote file browsing and download over the "files" channel

public final class FileTransfer implements PcListener {
    public final androidx.compose.runtime.MutableState currentPath;
    public final androidx.compose.runtime.MutableState parentPath;
    public final SnapshotStateList entries;
    public final androidx.compose.runtime.MutableState loading;
    /**
     * Error shown to the user: "io_error", "sha256 mismatch", the PC's own code from fs_error, or
     * "error" when that code is absent; download and listDirectory reset it to null.
     */
    public final androidx.compose.runtime.MutableState errorCode;
    /**
     * Pair of file name and fraction in 0..1 while a download runs, null otherwise.
     */
    public final androidx.compose.runtime.MutableState progress;
    /**
     * Set to tempFile only after fs_done has passed the hash check.
     */
    public final androidx.compose.runtime.MutableState completedFile;
    public final File rootFile;

    /**
     * Starts at 1 and feeds both list and download ids, so no two requests share an id and a reply
     * cannot be taken for the other kind.
     */
    public long nextRequestId;
    public long listRequestId;
    public long transferId;
    /**
     * Non-null only while a download is open; cancel, onTiming and fs_done test it before touching
     * the file.
     */
    public FileOutputStream outputStream;
    public File tempFile;
    public long fileSize;
    public long bytesWritten;
    public String fileName;
    public final MessageDigest sha256;
    public final RemoteSession channel;
    public final app.ui.FileSaveController dispatcher;

    public FileTransfer(String deviceId, File rootFile) {
        this.rootFile = rootFile;

        this.channel = new RemoteSession(AppContext.apiClient(), deviceId, "files", this);
        this.currentPath = d2.b_2.s("");
        this.parentPath = d2.b_2.s(null);
        this.entries = new SnapshotStateList();
        this.loading = d2.b_2.s(true);
        this.errorCode = d2.b_2.s(null);
        this.progress = d2.b_2.s(null);
        this.completedFile = d2.b_2.s(null);
        this.nextRequestId = 1L;
        this.fileName = "";
        // SHA-256 is an algorithm every Java platform must provide, so the checked exception is
        // passed on unchanged rather than handled.
        try {
            this.sha256 = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw rethrow(e);
        }
        this.dispatcher = new app.ui.FileSaveController(this.channel);
        app.ui.FileSaveController dispatch = this.dispatcher;
        dispatch.listener = new ScreenEffectHandler(this, 0);
    }

    /**
     * Sends fs_cancel and removes the partial file only when a download is open, but clears
     * progress in every case.
     */
    public void cancel() {
        if (outputStream != null) {
            JsonObject message = JsonHelper.jsonObjectOf(
                    new Pair("k", "fs_cancel"),
                    new Pair("id", Long.valueOf(transferId)));
            this.channel.countOutgoing(message);
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception ignored) { }
            // With the stream null, chunks still arriving for the old transferId are ignored by
            // onTiming.
            outputStream = null;
            if (tempFile != null) {
                tempFile.delete();
            }
        }
        progress.setValue(null);
    }

    /**
     * The path of an entry of the folder shown: the current path and the name joined with the
     * PC's separator (the drive list, with an empty current path, gives the name alone).
     */
    public String childPath(String name) {
        String base = (String) currentPath.getValue();
        if (base == null || base.isEmpty()) {
            return name;
        }
        // Adds a backslash only when the base lacks a separator, e.g. "C:\Users" with "a.txt"
        // gives "C:\Users\a.txt" while "C:\" gives "C:\a.txt".
        return base.endsWith("\\") || base.endsWith("/") ? base + name : base + "\\" + name;
    }

    /**
     * Starts downloading one file of the folder shown: a running download is cancelled, the file
     * is written under rootFile with its own name (no folder part), and fs_get asks the PC for
     * it; fs_meta, the chunks and fs_done then fill it in.
     */
    public void download(FsItem item) {
        // Closing the previous download first keeps two transfers from writing at once; its id
        // stops matching once transferId changes below.
        cancel();
        long requestId = nextRequestId;
        nextRequestId = requestId + 1;
        transferId = requestId;
        fileName = item.name;
        fileSize = item.size;
        bytesWritten = 0L;
        // Resetting makes the digest cover only this file's chunks.
        sha256.reset();
        errorCode.setValue(null);
        completedFile.setValue(null);
        try {
            rootFile.mkdirs();
            // Separators are replaced so the file lands directly in rootFile, e.g. "a/b.txt"
            // becomes "a_b.txt"; an existing file of that name is overwritten.
            tempFile = new File(rootFile, item.name.replace('/', '_').replace('\\', '_'));
            outputStream = new FileOutputStream(tempFile);
        } catch (IOException e) {
            outputStream = null;
            errorCode.setValue("io_error");
            return;
        }
        progress.setValue(new Pair(fileName, 0.0f));
        this.channel.countOutgoing(JsonHelper.jsonObjectOf(
                new Pair("k", "fs_get"),
                new Pair("id", Long.valueOf(requestId)),
                new Pair("path", childPath(item.name))));
    }

    public void listDirectory(String path) {
        // Entries stay on screen until the reply arrives and are replaced only then.
        loading.setValue(true);
        errorCode.setValue(null);
        long requestId = nextRequestId;
        nextRequestId = requestId + 1;
        // Only the reply carrying this latest id is applied, e.g. after quick requests 3 and 4 the
        // reply to 3 is dropped.
        listRequestId = requestId;

        JsonObject message = JsonHelper.jsonObjectOf(
                new Pair("k", "fs_list"),
                new Pair("id", Long.valueOf(requestId)),
                new Pair("path", path));
        this.channel.countOutgoing(message);
    }

    @Override
    public void onRequest(JsonObject msg) {
        // Messages the dispatcher claims never reach the switch below.
        if (dispatcher.handleMessage(msg)) {
            return;
        }

        String kind = JsonFields.getString(msg, "k");
        if (kind == null) {
            return;
        }

        switch (kind) {
            case "fs_list":
                Long listId = JsonFields.getLong(msg, "id");
                if (listId == null || listId != listRequestId) {
                    break;
                }

                String path = JsonFields.getString(msg, "path");
                if (path == null) {
                    // A missing path is treated as the empty root path, which childPath handles by
                    // returning names alone.
                    path = "";
                }
                currentPath.setValue(path);
                parentPath.setValue(JsonFields.getString(msg, "parent"));

                entries.clear();
                Iterable<?> items = JsonFields.getList(msg, "items");
                List<FsItem> fsItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator<?> iterator = items.iterator();
                while (iterator.hasNext()) {
                    JsonObject item = (JsonObject) iterator.next();
                    String itemName = JsonFields.getString(item, "n");
                    // Counts as a folder only when "d" is exactly Boolean true; a missing or other
                    // value means a file.
                    boolean isDirectory = Boolean.TRUE.equals(JsonFields.getValue(item, "d"));
                    Long itemSize = JsonFields.getLong(item, "s");
                    String modified = JsonFields.getString(item, "m");
                    // Missing fields fall back to size 0 and an empty name; modified time may stay
                    // null.
                    fsItems.add(new FsItem(
                            itemSize != null ? itemSize : 0L,
                            itemName != null ? itemName : "",
                            modified,
                            isDirectory));
                }
                // Ordered by two keys, the one from LambdaDispatcher(27) first and the one from
                // LambdaDispatcher(28) breaking ties.
                List<FsItem> sorted = CollectionsKt.sortedWith(fsItems, ComparisonsKt.compareBy(
                        new snapshot.LambdaDispatcher(27), new snapshot.LambdaDispatcher(28)));

                SnapshotStateList mirror = entries;
                mirror.addAll(sorted);
                loading.setValue(false);
                break;
            case "fs_meta":
                Long metaId = JsonFields.getLong(msg, "id");
                if (metaId == null || metaId != transferId) {
                    break;
                }
                Long size = JsonFields.getLong(msg, "size");
                // The size the PC reports overrides the listed size used for progress; without it
                // the listed size stays.
                fileSize = size != null ? size.longValue() : fileSize;
                String name = JsonFields.getString(msg, "name");
                if (name != null) {
                    fileName = name;
                }
                break;
            case "fs_done":
                Long doneId = JsonFields.getLong(msg, "id");
                if (doneId == null || doneId != transferId) {
                    break;
                }
                // The stream is closed before the hash check so the file is complete either way.
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception ignored) { }
                outputStream = null;

                String expectedHash = JsonFields.getString(msg, "sha256");
                byte[] digest = sha256.digest();
                String actualHash = da.k_2.x0(digest, new NavigationLambda(7));
                // The expected hash may be sent as hex or as Base64 of the raw digest
                if (expectedHash != null && !expectedHash.equalsIgnoreCase(actualHash)) {
                    // actualHash is read back two characters at a time as base-16 bytes, e.g.
                    // "0aff" gives 0x0a and 0xff, and the Base64 of those bytes is compared with
                    // the expected string.
                    int byteLength = actualHash.length() / 2;
                    byte[] bytes = new byte[byteLength];
                    for (int index = 0; index < byteLength; index++) {
                        String hex = actualHash.substring(index * 2, index * 2 + 2);
                        CharsKt.checkRadix(16);
                        bytes[index] = (byte) Integer.parseInt(hex, 16);
                    }
                    if (!expectedHash.equals(Base64Codec.encode(bytes))) {
                        // A mismatch deletes the file and leaves completedFile null.
                        errorCode.setValue("sha256 mismatch");
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                        progress.setValue(null);
                        break;
                    }
                }

                // Also reached when the PC sends no sha256, in which case the file is accepted
                // unchecked.
                progress.setValue(null);
                completedFile.setValue(tempFile);
                break;
            case "fs_error":
                Long errId = JsonFields.getLong(msg, "id");
                // The id is tested against both the download and the listing, so one fs_error can
                // end either; errorCode is set even when neither matches.
                if (errId != null && errId == transferId) {
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (Exception ignored) { }
                    outputStream = null;
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    progress.setValue(null);
                }

                Long listErrId = JsonFields.getLong(msg, "id");
                if (listErrId != null && listErrId == listRequestId) {
                    loading.setValue(false);
                }

                String code = JsonFields.getString(msg, "code");
                errorCode.setValue(code != null ? code : "error");
                break;
            default:
                break;
        }
    }

    @Override
    public void onTiming(PollBackoff bridgeResult) throws IOException {
        // Each chunk carries its bytes in source and its transfer id in baseValue.
        byte[] chunk = (byte[]) bridgeResult.source;
        long id = bridgeResult.baseValue;
        if (id == transferId && outputStream != null) {
            outputStream.write(chunk);
            sha256.update(chunk);
            bytesWritten += chunk.length;
            // E.g. fileSize 1000 with 250 bytes written gives 0.25; an unknown size of 0 shows 0,
            // and the clamp keeps the value at 1 if more bytes arrive than announced.
            progress.setValue(new Pair(fileName,
                    fileSize > 0L ? RangesKt.coerceIn((float) bytesWritten / fileSize, 0.0f, 1.0f) : 0.0f));
        }
    }

    @Override
    public void onSafety(String safety, String pcAddr) {
        // Announces a fixed 400 by 800 viewport at density 2, touch, the app language and a
        // low-quality one-fps preference.
        JsonObject hello = JsonHelper.jsonObjectOf(
                new Pair("k", "hello"),
                new Pair("v", 1),
                new Pair("viewport", MapsKt.mapOf(
                        new Pair("w", 400),
                        new Pair("h", 800),
                        new Pair("dpr", 2))),
                new Pair("touch", true),
                new Pair("mobile", true),
                new Pair("lang", AppContext.language.getValue()),
                new Pair("want", MapsKt.mapOf(
                        new Pair("quality", "saver"),
                        new Pair("fps", 1))));
        this.channel.countOutgoing(hello);
        // Sent after the hello so the first listing follows the handshake; the empty path asks for
        // the root.
        listDirectory("");
    }

    // Rethrows a checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
