/*
 * Holds the English texts of a PC's module dashboards: focus (mf_), Quran (mq_), prayer times
 * (mp_), data usage (md_), network (mn_), presence (mpz_), privacy (mv_) and the keys those
 * screens share (mk_), as one static table built once when the class is first initialized. It is
 * the seventh table part that Localizer folds into its entries map; the first commit does not
 * hold it, so these texts are written from each key's name and what its screen does with it.
 * Some texts carry brace placeholders ({n}, {m}, {d}, {p}, {a}, {b}, {h}, {r}, {t}) that the
 * dashboard code fills in after the lookup. There is no Arabic table: under "ar", Localizer finds
 * none of these keys in its Arabic map and falls back to this English text.
 */
package app.strings;

import java.util.Map;

/**
 * Declared abstract with only static members, so it is never instantiated and only holds the
 * table, reached through getEnglish.
 */
public abstract class ModuleStrings {
    /**
     * The English table, typed as Object like its siblings' tables; getEnglish supplies the cast.
     * Each pair gives the key first and its text second. Keys built from a prefix and a value the
     * PC sends (mp_ + a prayer name, mq_a_ + an adhkar section, mv_app_ + an app status, mpz_st_ +
     * a presence state, mpz_h_ + a health code) are listed for every value the code keeps.
     */
    public static final Object english = kotlin.collections.MapsKt.<String, String>mapOf(
            // Shared by the module screens.
            kotlin.TuplesKt.to("mk_min", "{n} min"),
            kotlin.TuplesKt.to("mk_failed", "That didn't work. Try again."),
            kotlin.TuplesKt.to("mk_no_key", "This phone doesn't have this PC's key yet."),
            kotlin.TuplesKt.to("mk_unreadable", "The PC's report for this module couldn't be read."),
            kotlin.TuplesKt.to("mk_no_config", "There are no settings from the PC to change yet."),
            kotlin.TuplesKt.to("mk_cfg_sending", "Saving…"),
            kotlin.TuplesKt.to("mk_cfg_queued", "Saved. The PC applies it when it is online."),
            kotlin.TuplesKt.to("mk_cfg_stale", "The settings changed on the PC in the meantime. Try again."),
            kotlin.TuplesKt.to("mk_confirm_send", "Send this command to the PC?"),
            kotlin.TuplesKt.to("mk_empty", "Nothing here yet"),
            kotlin.TuplesKt.to("mk_empty_hint", "The PC hasn't reported anything for this module yet."),
            // Data usage.
            kotlin.TuplesKt.to("md_now", "Right now"),
            kotlin.TuplesKt.to("md_today", "Today"),
            kotlin.TuplesKt.to("md_week", "This week"),
            kotlin.TuplesKt.to("md_cycle", "Billing cycle"),
            kotlin.TuplesKt.to("md_used", "Used"),
            kotlin.TuplesKt.to("md_days_left", "Days left"),
            kotlin.TuplesKt.to("md_projected", "Projected by the end of the cycle"),
            kotlin.TuplesKt.to("md_no_plan", "No data limit is set."),
            kotlin.TuplesKt.to("md_apps", "Apps"),
            kotlin.TuplesKt.to("md_refresh", "Refresh now"),
            kotlin.TuplesKt.to("md_block_q", "Block {d} from using the internet on this PC?"),
            kotlin.TuplesKt.to("md_unblock_q", "Let {d} use the internet on this PC again?"),
            kotlin.TuplesKt.to("md_c_enabled", "Track data usage"),
            kotlin.TuplesKt.to("md_c_toast", "Show notices on the PC"),
            // Focus.
            kotlin.TuplesKt.to("mf_now", "Focus session"),
            kotlin.TuplesKt.to("mf_idle", "No focus session is running."),
            kotlin.TuplesKt.to("mf_work", "Work"),
            kotlin.TuplesKt.to("mf_break", "Short break"),
            kotlin.TuplesKt.to("mf_long_break", "Long break"),
            kotlin.TuplesKt.to("mf_round", "Round {n} of {m}"),
            kotlin.TuplesKt.to("mf_start", "Start focus"),
            kotlin.TuplesKt.to("mf_start_q", "Start a focus session on the PC?"),
            kotlin.TuplesKt.to("mf_stop", "Stop focus"),
            kotlin.TuplesKt.to("mf_stop_q", "End the focus session on the PC now?"),
            kotlin.TuplesKt.to("mf_today", "Focused today"),
            kotlin.TuplesKt.to("mf_sessions", "Sessions"),
            kotlin.TuplesKt.to("mf_streak", "Day streak"),
            kotlin.TuplesKt.to("mf_next", "Next scheduled session"),
            kotlin.TuplesKt.to("mf_c_quiet", "Quiet notifications while focusing"),
            kotlin.TuplesKt.to("mf_c_breaks", "Break reminders"),
            kotlin.TuplesKt.to("mf_c_stretch", "Stretch tips"),
            kotlin.TuplesKt.to("mf_c_weekly", "Weekly report"),
            // Network.
            kotlin.TuplesKt.to("mn_now", "Current network"),
            kotlin.TuplesKt.to("mn_offline", "The PC isn't connected to a network."),
            kotlin.TuplesKt.to("mn_public", "Public network"),
            kotlin.TuplesKt.to("mn_private", "Private network"),
            kotlin.TuplesKt.to("mn_level_ok", "Safe"),
            kotlin.TuplesKt.to("mn_level_warn", "Caution"),
            kotlin.TuplesKt.to("mn_level_alert", "At risk"),
            kotlin.TuplesKt.to("mn_scan", "Scan network"),
            kotlin.TuplesKt.to("mn_scan_q", "Scan the network for devices now?"),
            kotlin.TuplesKt.to("mn_online", "Online"),
            kotlin.TuplesKt.to("mn_new", "New"),
            kotlin.TuplesKt.to("mn_blocked", "Blocked"),
            kotlin.TuplesKt.to("mn_trusted", "Trusted"),
            kotlin.TuplesKt.to("mn_devices", "Devices"),
            kotlin.TuplesKt.to("mn_no_devices", "No devices found yet."),
            kotlin.TuplesKt.to("mn_trust", "Trust"),
            kotlin.TuplesKt.to("mn_trust_q", "Mark {d} as a trusted device?"),
            kotlin.TuplesKt.to("mn_block", "Block"),
            kotlin.TuplesKt.to("mn_block_q", "Block {d} on this network?"),
            kotlin.TuplesKt.to("mn_unblock", "Unblock"),
            kotlin.TuplesKt.to("mn_unblock_q", "Unblock {d} on this network?"),
            kotlin.TuplesKt.to("mn_c_new", "Alert me about new devices"),
            kotlin.TuplesKt.to("mn_c_spoof", "Alert me about spoofing"),
            kotlin.TuplesKt.to("mn_c_wifi", "Alert me about unsafe Wi-Fi"),
            // Prayer times.
            kotlin.TuplesKt.to("mp_fajr", "Fajr"),
            kotlin.TuplesKt.to("mp_dhuhr", "Dhuhr"),
            kotlin.TuplesKt.to("mp_asr", "Asr"),
            kotlin.TuplesKt.to("mp_maghrib", "Maghrib"),
            kotlin.TuplesKt.to("mp_isha", "Isha"),
            kotlin.TuplesKt.to("mp_next", "Next: {p}"),
            kotlin.TuplesKt.to("mp_in_hm", "in {h} h {m} min"),
            kotlin.TuplesKt.to("mp_in_m", "in {m} min"),
            kotlin.TuplesKt.to("mp_ran_out", "The saved prayer times have run out."),
            kotlin.TuplesKt.to("mp_today", "Today's times"),
            kotlin.TuplesKt.to("mp_no_times", "No prayer times from the PC yet."),
            kotlin.TuplesKt.to("mp_snooze", "Snooze reminders"),
            kotlin.TuplesKt.to("mp_snooze_q", "Silence the prayer reminders on the PC for 10 minutes?"),
            kotlin.TuplesKt.to("mp_widget_hint", "Add the SydaRel widget to your home screen to see the next prayer there."),
            kotlin.TuplesKt.to("mp_c_enabled", "Prayer times"),
            kotlin.TuplesKt.to("mp_c_adhan", "Adhan reminders"),
            kotlin.TuplesKt.to("mp_c_friday", "Friday reminder"),
            kotlin.TuplesKt.to("mp_c_iftar", "Iftar reminder"),
            // Presence.
            kotlin.TuplesKt.to("mpz_now", "Presence"),
            kotlin.TuplesKt.to("mpz_st_present", "Present"),
            kotlin.TuplesKt.to("mpz_st_away", "Away"),
            kotlin.TuplesKt.to("mpz_st_paused", "Paused"),
            kotlin.TuplesKt.to("mpz_st_off", "Off"),
            kotlin.TuplesKt.to("mpz_st_unknown", "Unknown"),
            kotlin.TuplesKt.to("mpz_attention", "Needs attention"),
            kotlin.TuplesKt.to("mpz_device", "Device: {d}"),
            kotlin.TuplesKt.to("mpz_h_weak", "The device's signal is weak."),
            kotlin.TuplesKt.to("mpz_h_no_adapter", "The PC has no Bluetooth adapter."),
            kotlin.TuplesKt.to("mpz_h_radio_off", "Bluetooth is off on the PC."),
            kotlin.TuplesKt.to("mpz_h_no_device", "No device is chosen."),
            kotlin.TuplesKt.to("mpz_h_not_seen", "The device hasn't been seen lately."),
            kotlin.TuplesKt.to("mpz_h_other", "Presence detection has a problem."),
            kotlin.TuplesKt.to("mpz_away", "Times away"),
            kotlin.TuplesKt.to("mpz_locks", "Locks"),
            kotlin.TuplesKt.to("mpz_away_min", "Time away"),
            kotlin.TuplesKt.to("mpz_recent", "Recent activity"),
            kotlin.TuplesKt.to("mpz_lock", "Lock now"),
            kotlin.TuplesKt.to("mpz_lock_q", "Lock the PC now?"),
            kotlin.TuplesKt.to("mpz_c_enabled", "Presence detection"),
            kotlin.TuplesKt.to("mpz_c_lock", "Lock the PC when I'm away"),
            kotlin.TuplesKt.to("mpz_c_intruder", "Intruder alerts"),
            kotlin.TuplesKt.to("mpz_c_notify", "Notify me when I leave and come back"),
            // Privacy.
            kotlin.TuplesKt.to("mv_score", "Privacy score"),
            kotlin.TuplesKt.to("mv_camera", "Camera"),
            kotlin.TuplesKt.to("mv_mic", "Microphone"),
            kotlin.TuplesKt.to("mv_on", "On"),
            kotlin.TuplesKt.to("mv_off", "Turned off"),
            kotlin.TuplesKt.to("mv_in_use", "In use by {a}"),
            kotlin.TuplesKt.to("mv_turn_off", "Turn off {d}"),
            kotlin.TuplesKt.to("mv_turn_off_q", "Turn off {d} on the PC?"),
            kotlin.TuplesKt.to("mv_restore", "Turn {d} back on"),
            kotlin.TuplesKt.to("mv_restore_q", "Turn {d} back on on the PC?"),
            kotlin.TuplesKt.to("mv_apps", "Apps"),
            kotlin.TuplesKt.to("mv_unknown_app", "Unknown app"),
            kotlin.TuplesKt.to("mv_app_allowed", "Allowed"),
            kotlin.TuplesKt.to("mv_app_blocked", "Blocked"),
            kotlin.TuplesKt.to("mv_app_new", "New"),
            kotlin.TuplesKt.to("mv_app_known", "Known"),
            kotlin.TuplesKt.to("mv_allow", "Allow"),
            kotlin.TuplesKt.to("mv_allow_q", "Allow {d} to use the camera and microphone?"),
            kotlin.TuplesKt.to("mv_block", "Block"),
            kotlin.TuplesKt.to("mv_block_q", "Block {d} from using the camera and microphone?"),
            kotlin.TuplesKt.to("mv_c_watch", "Watch camera and microphone use"),
            kotlin.TuplesKt.to("mv_c_alert", "Alert me about new apps"),
            kotlin.TuplesKt.to("mv_c_indicator", "Show an indicator on the PC"),
            // Quran.
            kotlin.TuplesKt.to("mq_wird", "Daily wird"),
            kotlin.TuplesKt.to("mq_plan_off", "No reading plan"),
            kotlin.TuplesKt.to("mq_plan_pages", "{n} pages a day"),
            kotlin.TuplesKt.to("mq_plan_khatma", "Khatma in {n} days"),
            kotlin.TuplesKt.to("mq_progress", "{d} of {t} pages read today"),
            kotlin.TuplesKt.to("mq_pages", "Pages {a}–{b}"),
            kotlin.TuplesKt.to("mq_streak", "Streak: {n} days"),
            kotlin.TuplesKt.to("mq_mark", "Mark {n} pages read"),
            kotlin.TuplesKt.to("mq_mark_q", "Mark {p} pages of today's wird as read?"),
            kotlin.TuplesKt.to("mq_ayah", "Verse of the day"),
            kotlin.TuplesKt.to("mq_adhkar", "Adhkar"),
            kotlin.TuplesKt.to("mq_a_morning", "Morning"),
            kotlin.TuplesKt.to("mq_a_evening", "Evening"),
            kotlin.TuplesKt.to("mq_a_after", "After prayer"),
            kotlin.TuplesKt.to("mq_a_sleep", "Before sleep"),
            kotlin.TuplesKt.to("mq_radio", "Radio"),
            kotlin.TuplesKt.to("mq_catalog_failed", "Couldn't load the Quran catalog."),
            kotlin.TuplesKt.to("mq_catalog_counts", "{r} reciters · {t} topics"),
            kotlin.TuplesKt.to("mq_radio_failed", "Couldn't play this station."),
            kotlin.TuplesKt.to("mq_no_radio", "No radio stations available."),
            kotlin.TuplesKt.to("mq_play", "Play"),
            kotlin.TuplesKt.to("mq_stop", "Stop"),
            kotlin.TuplesKt.to("mq_c_enabled", "Quran"),
            kotlin.TuplesKt.to("mq_c_wird", "Wird reminder"),
            kotlin.TuplesKt.to("mq_c_adhkar", "Adhkar reminders"));

    /** Returns the English table as a string map; the cast makes no copy. */
    @SuppressWarnings("unchecked")
    public static Map<String, String> getEnglish() {
        return (Map<String, String>) ModuleStrings.english;
    }
}
