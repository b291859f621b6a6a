/*
 * Feeds FileTransfer JSON replies and data chunks directly through onRequest and onTiming, then
 * checks listing, path joining, download checking and errors. Each reply carries the id of the
 * listing or transfer it answers, and a reply with any other id leaves that listing or transfer
 * untouched. The tests therefore read listRequestId or transferId after starting a request. A
 * finished download is compared with the sha256 sent in fs_done, given in hex or Base64, and the
 * file is kept only on a match.
 */
package app.sydarel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.remote.PollBackoff;
import crypto.keys.Base64Codec;
import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.stream.Collectors;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The PC's folder listing, and a download kept only when its sha256 matches the PC's. */
public class FileTransferRulesTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private FileTransfer transfer;

    @Before
    public void setUp() {
        // A base URL is set before the transfer is built; every reply in these tests is fed in
        // directly.
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:9");
        transfer = new FileTransfer("pc", folder.getRoot());
    }

    private void reply(String kind, long id, String fields) {
        // The message is built from k, then id, then the extra fields, which must start with a
        // comma.
        transfer.onRequest((JsonObject) Json.Default.parseToJsonElement("{\"k\":\"" + kind + "\",\"id\":" + id + fields + "}"));
    }

    @Test
    public void listingTakesOnlyItsOwnReplyAndSortsFoldersFirstThenNameIgnoringCase() {
        transfer.listDirectory("D:");
        // A reply whose id is one past the pending listing's is dropped, so entries stay empty.
        reply("fs_list", transfer.listRequestId + 1, ",\"path\":\"X:\",\"items\":[{\"n\":\"x\"}]");
        assertTrue(transfer.entries.isEmpty());
        reply("fs_list", transfer.listRequestId, ",\"items\":[{\"n\":\"b.txt\",\"s\":5},{\"n\":\"Zed\",\"d\":true},"
            + "{\"n\":\"a.TXT\"},{\"n\":\"apps\",\"d\":true},{\"s\":1}]");
        // folders (apps < zed), then files ("" < a.txt < b.txt); a missing size reads 0
        assertEquals("apps Zed  a.TXT b.txt", transfer.entries.stream().map(item -> ((FsItem) item).name).collect(Collectors.joining(" ")));
        assertEquals(0, ((FsItem) transfer.entries.get(3)).size);
        // This reply carries no path, so the current path reads empty, and loading has ended.
        assertEquals(Arrays.asList("", false), Arrays.asList(transfer.currentPath.getValue(), transfer.loading.getValue()));
        // drive list: the name alone; in a folder: joined with one backslash
        assertEquals("D:", transfer.childPath("D:"));
        transfer.currentPath.setValue("D:\\");
        // A path that already ends in a backslash gets no second one.
        assertEquals("D:\\Photos", transfer.childPath("Photos"));
        transfer.currentPath.setValue("D:\\Photos");
        assertEquals("D:\\Photos\\sun.png", transfer.childPath("sun.png"));
    }

    /** Downloads "a/b\c.bin" holding "sun", then answers fs_done with the given sha256. */
    private File download(String sha256) throws Exception {
        // The name contains both slash kinds, and each becomes an underscore in the saved name
        // a_b_c.bin.
        transfer.download(new FsItem(3, "a/b\\c.bin", null, false));
        long id = transfer.transferId;
        // Id plus 7 belongs to another transfer, so neither its chunk nor its fs_done below may
        // affect this file.
        transfer.onTiming(new PollBackoff(id + 7, 0, new byte[] {9})); // another transfer's chunk and end
        transfer.onTiming(new PollBackoff(id, 0, "sun".getBytes("UTF-8")));
        reply("fs_done", id + 7, ",\"sha256\":\"00\"");
        assertNull(transfer.completedFile.getValue());
        reply("fs_done", id, ",\"sha256\":\"" + sha256 + "\"");
        return new File(folder.getRoot(), "a_b_c.bin");
    }

    @Test
    public void downloadIsKeptWhenSha256MatchesAsHexOrBase64AndDeletedOtherwise() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest("sun".getBytes("UTF-8"));
        // Upper-case hex, padded to 64 digits.
        String hex = String.format("%064X", new java.math.BigInteger(1, digest));
        for (String sha256 : new String[] {hex, Base64Codec.encode(digest)}) {
            File saved = download(sha256);
            assertEquals(sha256, saved, transfer.completedFile.getValue());
            // Three bytes, the length of sun.
            assertEquals(3, saved.length());
        }
        // Sixty-four zeros form well-formed hex that does not match the digest.
        File refused = download("0".repeat(64));
        assertEquals("sha256 mismatch", transfer.errorCode.getValue());
        assertFalse(refused.exists());
        assertNull(transfer.completedFile.getValue());
    }

    @Test
    public void errorEndsTheTransferOrListingItNames() throws Exception {
        transfer.download(new FsItem(10, "big.iso", null, false));
        File partial = new File(folder.getRoot(), "big.iso");
        transfer.listDirectory("C:");
        // An fs_error without a code, naming the listing, ends loading with the code error and
        // leaves the download's file in place.
        reply("fs_error", transfer.listRequestId, "");
        assertEquals(Arrays.asList(false, "error", true), Arrays.asList(transfer.loading.getValue(), transfer.errorCode.getValue(), partial.exists()));
        // The same error named by the transfer id takes its code, removes the partial file and
        // clears progress.
        reply("fs_error", transfer.transferId, ",\"code\":\"denied\"");
        assertEquals(Arrays.asList("denied", false), Arrays.asList(transfer.errorCode.getValue(), partial.exists()));
        assertNull(transfer.progress.getValue());
    }
}
