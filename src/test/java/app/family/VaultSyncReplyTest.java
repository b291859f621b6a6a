package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.network.JsonHelper;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** A vault sync reply is read for this item only: saved at a revision, a conflict, over the quota, or retried. */
public class VaultSyncReplyTest {
    private static ListScreenBodyLambda read(String reply) {
        return ServerApi.parseSyncReply((JsonObject) JsonHelper.parse(reply), "a");
    }

    @Test
    public void onlyTheFirstResultForThisIdCounts() {
        assertEquals(new SavedRevision(7), read("{\"results\":[{\"id\":\"b\",\"status\":\"conflict\"},{\"id\":\"a\",\"status\":\"ok\",\"rev\":7},{\"id\":\"a\",\"status\":\"conflict\"}]}"));
        assertEquals(new SavedRevision(0), read("{\"results\":[{\"id\":\"a\",\"status\":\"ok\"}]}"));
        assertSame(DefaultMarkers.first, read("{\"results\":[{\"id\":\"a\",\"status\":\"conflict\",\"rev\":3}]}"));
        // The limit is read from the reply's top-level quota object, and may be missing.
        assertEquals(Integer.valueOf(3), ((PolicyResult) read("{\"results\":[{\"id\":\"a\",\"error\":\"quota_exceeded\"}],\"quota\":{\"limit\":3}}")).limit);
        assertNull(((PolicyResult) read("{\"results\":[{\"id\":\"a\",\"error\":\"quota_exceeded\"}]}")).limit);
        // Another error, or no answer for this id, is retried.
        assertSame(DefaultMarkers.second, read("{\"results\":[{\"id\":\"a\",\"error\":\"blob_required\"}]}"));
        assertSame(DefaultMarkers.second, read("{\"results\":[{\"id\":\"b\",\"status\":\"ok\",\"rev\":1}]}"));
    }
}
