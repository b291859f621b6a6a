/*
 * Drives the share-link flow through the UI and then checks what the server recorded. The same
 * bytes are written to a temp file served by PickedFiles under AUTHORITY and registered as the
 * content resolver's stream for the picked URI, so both the picker answer and the upload read the
 * same content. `server` comes from JobTestBase, which starts it before each test and stops it
 * afterwards. The steps depend on each other in order: create, copy, share, revoke, then a
 * one-time share whose parts are downloaded over HTTP until both file and link are gone.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.net.Uri;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.io.File;
import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import stubs.server.Json;

/**
 * Tools -> share links: a picked file becomes a link with a password, a 7-day expiry and at
 * most 3 downloads (uploaded sealed, the server holding no key); the listed link is copied again
 * from its owner copy, and revoking it ends it on the server. A one-time link is gone after its download.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesTest extends JobTestBase {
    /**
     * Must match the authority in the URI built below and the one the provider is registered
     * under.
     */
    private static final String AUTHORITY = "app.norlano.sydarel.test.files";
    @Test
    public void shareLinkCreateCopyRevoke() throws Exception {
        PickedFiles.file = File.createTempFile("report", ".txt");
        Files.write(PickedFiles.file.toPath(), "quarterly numbers".getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/report.txt");
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            // A ByteArrayInputStream is used up after one read, so a fresh one is registered again
            // before the second share is created.
            scenario.onActivity(activity -> Shadows.shadowOf(activity.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream("quarterly numbers".getBytes(StandardCharsets.UTF_8))));
            screen.signUp(server, "owner");
            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("sh_open"));
            Screen.settle(2000);
            screen.click(Localizer.localize("sh_new"));
            PickedFiles.answer(scenario, uri);
            Screen.settle(500);
            screen.click(Localizer.localize("sh_exp_week"));
            // Field 0 takes the download limit and field 1 the password; the assertions on
            // maxDownloads and password rely on this order.
            screen.type(0, "3");
            screen.type(1, "open sesame");
            screen.click(Localizer.localize("sh_create"));
            Screen.settle(6000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sh_ready")));
            assertEquals(1, server.state.shares.size());
            Map<String, Object> share = server.state.shares.values().iterator().next();
            assertEquals(3L, Json.num(share, "maxDownloads", 0));
            assertNotNull(share.get("password"));
            assertNotNull(share.get("ownerBlob"));
            // Integer division by the milliseconds in a day truncates, so a 7-day expiry checked
            // 10 seconds after creation gives 604,790,000 ms, which is 6 days; both 6 and 7 are
            // therefore accepted.
            long days = (java.time.Instant.parse(String.valueOf(share.get("expiresAt"))).toEpochMilli() - System.currentTimeMillis()) / 86_400_000L;
            assertTrue(String.valueOf(share.get("expiresAt")), days >= 6 && days <= 7);
            String link = null;
            // Finds the shown link by its share id and the #k= fragment; if several lines match,
            // the last one is kept.
            for (String line : screen.dump().split("\n")) {
                if (line.contains("/s/" + share.get("id") + "#k=")) {
                    link = line.trim();
                }
            }
            assertNotNull(screen.dump(), link);

            screen.click(Localizer.localize("sh_copy"));
            Screen.settle(3000);
            String[] copied = new String[1];
            scenario.onActivity(activity -> copied[0] = String.valueOf(activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText()));
            // Containment is checked both ways, so the test passes whether the clipboard or the
            // screen line carries the extra text around the link.
            assertTrue(copied[0] + " vs " + link, link.contains(copied[0]) || copied[0].contains(link));

            // Share: Android's share sheet with the link.
            screen.clickExact(Localizer.localize("share"));
            android.content.Intent[] started = new android.content.Intent[1];
            scenario.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
            // A chooser intent carries the actual send intent in EXTRA_INTENT; the link is read
            // from that inner intent.
            android.content.Intent sent = started[0].getParcelableExtra(android.content.Intent.EXTRA_INTENT);
            assertEquals(android.content.Intent.ACTION_CHOOSER, started[0].getAction());
            assertTrue(link, link.contains(sent.getStringExtra(android.content.Intent.EXTRA_TEXT)));

            screen.click(Localizer.localize("sh_revoke"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sh_revoke_q")));
            // The first click asks for confirmation and this second click confirms it.
            screen.click(Localizer.localize("sh_revoke"));
            Screen.settle(2000);
            // `share` is the server's own record map, so the revoked flag set by the app's call is
            // visible here.
            assertTrue(Json.bool(share, "revoked"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sh_empty")));

            // A share made with "delete after the first download" is gone once it was downloaded: file and link.
            scenario.onActivity(activity -> Shadows.shadowOf(activity.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream("quarterly numbers".getBytes(StandardCharsets.UTF_8))));
            screen.click(Localizer.localize("sh_new"));
            PickedFiles.answer(scenario, uri);
            Screen.settle(500);
            // Toggle 0 turns on delete after download; the lookup below finds the new share only
            // by that flag.
            screen.toggle(0);
            screen.click(Localizer.localize("sh_create"));
            Screen.settle(6000);
            Map<String, Object> once = server.state.shares.values().stream().filter(s -> Json.bool(s, "deleteAfterDownload")).findFirst().orElse(null);
            assertNotNull(screen.dump(), once);
            String fileId = String.valueOf(once.get("fileId"));
            // Each part from 1 up to the file's chunk count is fetched, and the count defaults to
            // 1 when it is not set; every request must return 200.
            for (long n = 1; n <= Json.num(server.state.files.get(fileId), "chunks", 1); n++) {
                HttpURLConnection part = (HttpURLConnection) new URL(server.baseUrl() + "/s/" + once.get("id") + "/parts/" + n).openConnection();
                // The form kept the first link's password.
                part.setRequestProperty("X-Share-Auth", once.get("password") == null ? "" : String.valueOf(Json.obj(once, "password").get("authHash")));
                assertEquals(200, part.getResponseCode());
            }
            // After the last part, the server has dropped the file and the share link itself
            // answers 404.
            assertFalse(server.state.files.containsKey(fileId));
            assertEquals(404, ((HttpURLConnection) new URL(server.baseUrl() + "/s/" + once.get("id")).openConnection()).getResponseCode());
        }
    }
}
