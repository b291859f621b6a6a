package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.family.FamilyCrypto;
import app.strings.Localizer;
import app.sydarel.ui.StringResources;
import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.Json;
import stubs.server.State;

/**
 * The family page from tools -> family: a family created, renamed and deleted; joined by an
 * invite link; a member invited and removed; children, their rules and time; a child's PC linked;
 * a child's weekly report.
 * The methods share the class's sandbox: resetApp makes AppContext's singletons again for each.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest extends JobTestBase {
    @Before
    public void freshApp() throws Exception {
        resetApp();
    }

    @Test
    public void createFamilyFromTheToolsList() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("fa_title"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("fa_welcome")));
            // The name is optional: a family is made with none.
            screen.click(Localizer.localize("fa_create"));
            Screen.settle(3000);
            assertEquals(1, server.state.families.size());
            Map<String, Object> family = server.state.families.values().iterator().next();
            assertEquals("", family.get("name"));
            // Its places count the one parent, its PCs the children's (none yet).
            assertTrue(screen.dump(), screen.shows(Localizer.localize("fa_seats").replace("{u}", StringResources.formatNumber(1)).replace("{m}", StringResources.formatNumber(6))
                + " \u00b7 " + Localizer.localize("fa_pcs").replace("{n}", StringResources.formatNumber(0))));
            assertTrue(String.valueOf(family.get("members")), String.valueOf(family.get("members")).contains("wrappedKey=") && String.valueOf(family.get("members")).contains("role=parent"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("fa_created")));
        }
    }

    /** The settings card renames the family; the owner deletes it after the question. */
    @Test
    @Config(qualifiers = Family.TALL)
    public void renameAndDeleteTheFamily() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            screen.type(0, "Cedars");
            screen.click(Family.l("kv_save"));
            Screen.settle(3000);
            assertEquals("Cedars", family.get("name"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_saved")));
            screen.click(Family.l("fa_delete_family"));
            Family.confirm();
            assertTrue(screen.dump(), server.state.families.isEmpty());
            assertTrue(screen.dump(), screen.shows(Family.l("fa_welcome")));
        }
    }

    /**
     * Another account's invite link for a parent, typed on the empty family screen, shows
     * who invites and as what; joining stores the family key wrapped for this account, and the
     * family opens with it.
     */
    @Test
    @Config(qualifiers = Family.TALL)
    public void joinAFamilyByItsInviteLink() throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] familyKey = new byte[32];
        byte[] inviteKey = new byte[32];
        byte[] tokenBytes = new byte[32];
        random.nextBytes(familyKey);
        random.nextBytes(inviteKey);
        random.nextBytes(tokenBytes);
        String familyId = "fam_" + State.hex(12);
        String token = Base64Codec.encode(tokenBytes);
        server.addFamilyWithInvite("mother", familyId, "Oaks", "check", "parent", token,
            FamilyCrypto.wrapForInvite(familyKey, familyId, token, inviteKey), null);
        String link = server.baseUrl() + "/me/family/#join=" + token + "." + Base64Codec.encode(inviteKey);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "father");
            Family.open(screen);
            screen.click(Family.l("fa_join_have"));
            screen.type(1, "https://example.invalid/me/family/#join=short.key");
            screen.click(Family.l("fa_join"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_link_bad")));
            screen.type(1, link);
            screen.click(Family.l("fa_join"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Family.l("fa_join_family").replace("{f}", "Oaks")));
            screen.click(Family.l("fa_join"));
            Screen.settle(4000);
            Map<String, Object> family = server.state.families.get(familyId);
            Map<String, Object> me = State.find(State.listIn(family, "members"), "handle", "father");
            assertNotNull(String.valueOf(family.get("members")), me);
            assertEquals("parent", me.get("role"));
            assertNotNull(me.get("wrappedKey"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_joined")) && screen.shows(Family.l("fa_settings")));
        }
    }

    /**
     * An invite for a parent (only for @coparent, 24 hours) made on the page; the co-parent
     * takes it up on their phone, shows in the member list and is removed by the owner; another invite
     * is revoked.
     */
    @Test
    @Config(qualifiers = Family.TALL)
    public void inviteAMemberThenRemoveThem() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            screen.click(Family.l("fa_invite_parent"));
            screen.type(0, "coparent");
            screen.click(Family.l("fa_ttl_24"));
            screen.click(Family.l("fa_make_link"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Family.l("fa_invite_ready")));
            Matcher link = Pattern.compile("#join=([A-Za-z0-9_-]{32,64})\\.([A-Za-z0-9_-]{43})").matcher(screen.dump());
            assertTrue(screen.dump(), link.find());
            Map<String, Object> invite = server.state.invites.get(link.group(1));
            assertEquals("parent", invite.get("role"));
            assertEquals("coparent", invite.get("forHandle"));
            long hours = (State.parseIso(Json.str(invite, "expiresAt"), 0) - System.currentTimeMillis()) / 3_600_000L;
            assertTrue(String.valueOf(hours), hours >= 23 && hours <= 24);
            assertEquals(200, server.joinFamily("coparent", link.group(1)).status);
            Family.reopen(scenario, screen);
            assertTrue(screen.dump(), screen.shows("coparent"));
            screen.click(Family.l("fa_remove"));
            Family.confirm();
            assertNull(State.find(State.listIn(family, "members"), "handle", "coparent"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_removed")));
            // Another invite, still open, is revoked from its row after the question.
            screen.click(Family.l("fa_invite_parent"));
            screen.click(Family.l("fa_make_link"));
            Screen.settle(3000);
            Family.reopen(scenario, screen);
            screen.click(Family.l("fa_revoke"));
            Family.confirm();
            assertEquals(1, server.state.invites.size());
            assertTrue(screen.dump(), screen.shows(Family.l("fa_revoked")));
        }
    }

    /** A child added with the default rules, renamed and given another colour, and removed; the feed lists the events and pages. */
    @Test
    @Config(qualifiers = Family.TALLER)
    public void addRenameAndRemoveAChild() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            Map<String, Object> mia = Family.addChild(family, screen, "Mia");
            assertNotNull(String.valueOf(family.get("children")), mia);
            assertEquals(1L, Json.num(Json.obj(mia, "policy"), "rev", 0));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_child_added")) && screen.shows(Family.l("fa_ev_policy")));
            // The child's profile takes a place beside the parent's.
            assertTrue(screen.dump(), screen.shows(Family.l("fa_seats").replace("{u}", StringResources.formatNumber(2)).replace("{m}", StringResources.formatNumber(6))));
            screen.click("Mia");
            assertTrue(screen.dump(), screen.shows(Family.l("fa_today")) && screen.shows(Family.l("fa_no_today")));
            screen.click(Family.l("fa_edit_child"));
            screen.typeLast("Maya");
            screen.click(Family.l("fa_av_green"));
            screen.clickExact(Family.l("kv_save"));
            Screen.settle(3000);
            assertEquals("Maya", mia.get("name"));
            assertEquals("green", mia.get("avatar"));
            screen.click(Family.l("fa_remove_child").replace("{n}", "Maya"));
            Family.confirm();
            assertTrue(State.listIn(family, "children").isEmpty());
            assertTrue(screen.dump(), screen.shows(Family.l("fa_no_kids")));
            // The feed pages by 40, newest first: older events come with "more".
            for (int i = 0; i < 45; i++) {
                post("/stub/family/" + family.get("id") + "/events", Json.of("type", "info", "detail", "note " + i));
            }
            Family.reopen(scenario, screen);
            assertTrue(screen.dump(), screen.shows("note 44") && !screen.shows("note 0"));
            screen.click(Family.l("fa_more_items"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("note 0"));
        }
    }

    /** A rule changed and saved with the child's revision; a save on a stale revision is refused. */
    @Test
    @Config(qualifiers = Family.TALL)
    public void saveAChildsRulesAndRefuseAStaleSave() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            Map<String, Object> policy = Json.obj(Family.addChild(family, screen, "Mia"), "policy");
            Object firstBlob = policy.get("blob");
            screen.click("Mia");
            assertTrue(screen.dump(), screen.shows(Family.l("fa_rules_save")));
            screen.click(Family.l("fr_per_day"));
            assertTrue(screen.dump(), screen.shows(Family.l("fr_day_long_mon")) && screen.shows(Family.l("fr_none0")));
            screen.click(Family.l("fa_cat_games"));
            // A program typed into the block list becomes a chip; a tap on the chip takes it out.
            screen.type(4, "game.exe");
            screen.submit(4);
            assertTrue(screen.dump(), screen.shows("game.exe"));
            screen.clickExact("game.exe");
            assertFalse(screen.dump(), screen.shows("game.exe"));
            screen.click(Family.l("fa_rules_save"));
            Screen.settle(3000);
            assertEquals(2L, Json.num(policy, "rev", 0));
            assertFalse(firstBlob.equals(policy.get("blob")));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_rules_saved")));
            // Another parent saved in between.
            policy.put("rev", 7L);
            screen.toggle(0);
            screen.click(Family.l("fa_rules_save"));
            Screen.settle(3000);
            assertEquals(7L, Json.num(policy, "rev", 0));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_rules_stale")));
        }
    }

    /** +15 minutes, a pause and its end; a child's request for 45 minutes granted. */
    @Test
    @Config(qualifiers = Family.TALL)
    public void grantPauseAndAnswerATimeRequest() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            Map<String, Object> mia = Family.addChild(family, screen, "Mia");
            screen.click("Mia");
            screen.click("+15");
            Screen.settle(3000);
            assertEquals(15L, Json.num(Json.obj(State.listIn(mia, "grants").get(0)), "minutes", 0));
            screen.click(Family.l("fa_pause_for").replace("{n}", "30"));
            Screen.settle(3000);
            assertTrue(Json.num(mia, "pauseUntil", 0) > System.currentTimeMillis());
            screen.click(Family.l("fa_resume"));
            Screen.settle(3000);
            assertEquals(0L, Json.num(mia, "pauseUntil", -1));
            Map<String, Object> request = post("/stub/family/" + family.get("id") + "/requests",
                Json.of("childId", mia.get("id"), "minutes", 45L, "reason", "homework"));
            Family.reopen(scenario, screen);
            assertTrue(screen.dump(), screen.shows(Family.l("fa_requests").replace("{n}", "1")) && screen.shows(Family.l("fa_asks").replace("{n}", "Mia").split("\\{m\\}")[0]));
            screen.click("+" + StringResources.formatMinutes(45));
            Screen.settle(3000);
            Map<String, Object> stored = State.find(State.listIn(family, "requests"), "id", request.get("id"));
            assertEquals("approved", stored.get("status"));
            assertEquals(45L, Json.num(stored, "grantedMin", 0));
        }
    }

    /**
     * A child's PC shows a QR and a code; a QR of something else is refused (fa_qr_bad), so
     * is a short code (fa_code_bad); its code names the PC, whose safety code is confirmed, and it
     * is linked to a new child profile with the family key wrapped for it. The PC opens that key
     * and reports the child's day and its location, which the child's section shows; its location
     * is asked for and the PC unlinked.
     */
    @Test
    @Config(qualifiers = Family.TALL)
    public void linkAChildsPcByItsCode() throws Exception {
        KeyPair pcKey = EcKeys.INSTANCE.generateP256KeyPair();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            Map<String, Object> pairing = post("/stub/pc/pair", Json.of("name", "Kids PC",
                "ecdhPub", Base64Codec.encode(EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic()))));
            screen.click(Family.l("fa_link_pc"));
            screen.type(0, "not a pairing");
            screen.click(Family.l("continue"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_qr_bad")));
            screen.click(Family.l("enter_code"));
            screen.type(0, "ABC");
            screen.click(Family.l("continue"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_code_bad")));
            String code = String.valueOf(pairing.get("code"));
            screen.type(0, code.substring(0, 4) + "-" + code.substring(4));
            screen.click(Family.l("continue"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("Kids PC") && screen.shows(Family.l("fa_fp_compare")));
            screen.type(0, "Sam");
            screen.click(Family.l("fa_fp_same"));
            screen.click(Family.l("fa_pair_approve"));
            Screen.settle(4000);
            Map<String, Object> stored = server.state.pairings.get(String.valueOf(pairing.get("pairId")));
            assertEquals("approved", stored.get("status"));
            Map<String, Object> sam = Family.child(family, "Sam");
            assertNotNull(String.valueOf(family.get("children")), sam);
            assertEquals(sam.get("id"), stored.get("childId"));
            assertNotNull(stored.get("wrappedFk"));
            List<Object> devices = State.listIn(sam, "devices");
            assertEquals(1, devices.size());
            // The PC opens the family key wrapped for it and reports the child's day under it.
            byte[] familyKey = Family.pcFamilyKey(family, stored, pcKey);
            String deviceId = String.valueOf(Json.obj(devices.get(0)).get("deviceId"));
            String status = SealCrypto.seal(familyKey, "{\"usedMin\":50,\"limitMin\":120}".getBytes(StandardCharsets.UTF_8),
                family.get("id") + "|family-status|" + deviceId);
            String location = SealCrypto.seal(familyKey, "{\"lat\":24.71362,\"lon\":46.67530,\"acc\":20}".getBytes(StandardCharsets.UTF_8),
                family.get("id") + "|family-location|" + deviceId);
            String now = State.iso(System.currentTimeMillis());
            post("/stub/family/" + family.get("id") + "/children/" + sam.get("id") + "/device",
                Json.of("deviceId", deviceId, "status", Json.of("blob", status, "state", "ok", "at", now),
                    "location", Json.of("consent", true, "blob", location, "at", now)));
            Family.reopen(scenario, screen);
            screen.click("Sam");
            assertTrue(screen.dump(), screen.shows(Family.l("fa_used").replace("{v}", StringResources.formatMinutes(50))));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_loc_at").split("\\{t\\}")[0]) && screen.shows(Family.l("fa_open_map"))
                && screen.shows("24.71362, 46.67530\n± 20 m"));
            // Its location asked through the child's rules, then the PC unlinked after the question.
            screen.click(Family.l("fa_ask_location"));
            Screen.settle(3000);
            assertTrue(new String(SealCrypto.openBlob(Json.str(Json.obj(sam, "policy"), "blob"), family.get("id") + "|family-policy|" + sam.get("id"), familyKey),
                StandardCharsets.UTF_8).contains("\"requested\":true"));
            screen.click(Family.l("fa_unbind"));
            Family.confirm();
            assertTrue(State.listIn(sam, "devices").isEmpty());
            assertTrue(screen.dump(), screen.shows(Family.l("fa_unbound")));
        }
    }

    /**
     * A child's PC reports two weeks of days; the child's fa_report shows this week's total
     * against last week's, the days and the top apps by minutes; the last-week tab the earlier
     * week; a load the stand-in fails shows the error, and its retry brings the week back.
     */
    @Test
    @Config(qualifiers = Family.TALL)
    public void aChildsWeeklyReport() throws Exception {
        KeyPair pcKey = EcKeys.INSTANCE.generateP256KeyPair();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            Map<String, Object> pairing = post("/stub/pc/pair", Json.of("name", "Kids PC",
                "ecdhPub", Base64Codec.encode(EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic()))));
            screen.click(Family.l("fa_link_pc"));
            screen.click(Family.l("enter_code"));
            screen.type(0, String.valueOf(pairing.get("code")));
            screen.click(Family.l("continue"));
            Screen.settle(3000);
            screen.type(0, "Sam");
            screen.click(Family.l("fa_fp_same"));
            screen.click(Family.l("fa_pair_approve"));
            Screen.settle(4000);
            byte[] familyKey = Family.pcFamilyKey(family, server.state.pairings.get(String.valueOf(pairing.get("pairId"))), pcKey);
            Map<String, Object> sam = Family.child(family, "Sam");
            // This week 60 minutes a day over a 50-minute limit (Minecraft 40, Chrome 20), the week before 30 (Word).
            java.time.LocalDate today = java.time.LocalDate.now();
            for (int i = 0; i < 14; i++) {
                String date = today.minusDays(i).toString();
                String day = i < 7 ? "{\"usedMin\":60,\"limitMin\":50,\"top\":[{\"n\":\"Chrome\",\"min\":20},{\"n\":\"Minecraft\",\"min\":40}]}"
                    : "{\"usedMin\":30,\"top\":[{\"n\":\"Word\",\"min\":30}]}";
                post("/stub/family/" + family.get("id") + "/children/" + sam.get("id") + "/days", Json.of("date", date,
                    "blob", SealCrypto.seal(familyKey, day.getBytes(StandardCharsets.UTF_8), family.get("id") + "|family-day|" + sam.get("id") + "|" + date)));
            }
            screen.click("Sam");
            screen.click(Family.l("fa_report"));
            Screen.settle(3000);
            String shown = screen.dump();
            assertTrue(shown, screen.shows(Family.l("fa_report_for").replace("{n}", "Sam")) && screen.shows(StringResources.formatNumber(420))
                && screen.shows(Family.l("fa_more_pct").replace("{n}", "100")));
            assertTrue(shown, screen.shows(today.format(java.time.format.DateTimeFormatter.ofPattern("EEE d", java.util.Locale.ENGLISH)) + ": " + StringResources.formatValue(60)));
            assertTrue(shown, shown.indexOf("Minecraft") > 0 && shown.indexOf("Minecraft") < shown.indexOf("Chrome") && !screen.shows("Word"));
            screen.click(Family.l("fa_last_week"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("Word") && screen.shows(StringResources.formatNumber(210)) && !screen.shows("Minecraft"));
            // A day record the stand-in cannot write makes its reply fail.
            Map<String, Object> days = State.mapIn(sam, "days");
            String earlier = today.minusDays(10).toString();
            Object kept = days.put(earlier, new Object() {
                @Override
                public String toString() {
                    throw new IllegalStateException("unwritable");
                }
            });
            screen.click(Family.l("fa_this_week"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Family.l("try_again")) && !screen.shows("Minecraft"));
            days.put(earlier, kept);
            screen.click(Family.l("try_again"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("Minecraft") && !screen.shows(Family.l("try_again")));
        }
    }
}
