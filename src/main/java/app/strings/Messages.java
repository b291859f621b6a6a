/*
 * Builds two fixed lookup tables from message keys to display texts, one English and one Arabic,
 * and hands them out through two accessors. The static initializer fills a 161-slot Pair array for
 * each language and turns each array into a table with kotlin.collections.MapsKt.mapOf. It stores each result in a
 * final Object field, which the accessors cast to a raw Map. Keys are grouped by prefix (up_,
 * rec_, gu_, fa_, kv_), and many texts carry brace placeholders such as {n} or {p} that stay
 * literally in the stored text. The JVM runs the initializer once, on first use of the class, so
 * both tables exist before either accessor returns.
 */
package app.strings;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.Pair;

import java.util.Map;

/**
 * Declared abstract and given only static members, so it is never instantiated with new; all use
 * goes through the two static accessors at the bottom.
 */
public abstract class Messages {

    /**
     * Typed as Object although it always receives the result of kotlin.collections.MapsKt.mapOf; englishStrings
     * casts it to Map. If fromPairs ever returned something that is not a Map, the
     * ClassCastException would appear at the first accessor call, not at class load.
     */
    public static final Object englishMap;
    /**
     * Assigned after englishMap in the same initializer. If anything while building the English
     * array throws, this field is never set and the whole class fails to initialize, so neither
     * language is available. Java then reports ExceptionInInitializerError on first use and
     * NoClassDefFoundError on later uses.
     */
    public static final Object arabicMap;

    static {
        // English texts: the first entries are built as (key, text), the later ones via entry(text, key)
        Pair[] english = new Pair[161];
        english[0] = new Pair("up_queued", "Waiting to upload\u2026");
        // {p} is the only placeholder in the up_ group and stays literal in the text; the % after
        // it is plain text. With 42 put in place of {p`} the line reads "Encrypting and uploading:
        // 42%". The Arabic entry at the same index also ends in {p}%.
        english[1] = new Pair("up_running", "Encrypting and uploading: {p}%");
        english[2] = new Pair("up_wait_net", "Connection lost. The upload continues by itself when you are back online.");
        // up_wait_net and up_wait_keys are two separate keys for two different reasons an upload
        // is waiting. Their texts are not interchangeable, so code showing a paused upload has to
        // pick the key that matches the cause.
        english[3] = new Pair("up_wait_keys", "Paused. Open SydaRel and unlock your keys to continue.");
        english[4] = new Pair("up_cancel", "Cancel upload");
        // One of several confirmation questions whose key ends in _q, such as rec_delete_q,
        // gu_remove_q, fa_pause_q and kv_delete_q. Each sits next to the plain action key it
        // confirms, so renaming one side means renaming it in both arrays at the same index.
        english[5] = new Pair("up_cancel_q", "Cancel this upload? The part already sent is deleted from the server.");
        english[6] = new Pair("up_cancelled", "Upload cancelled.");
        // up_changed through up_failed are separate failure texts, with up_failed as the generic
        // one. A new failure reason needs a new key in both arrays, at matching indices, with both
        // array sizes raised by one. Otherwise the assignment past index 160 throws
        // ArrayIndexOutOfBoundsException during class initialization.
        english[7] = new Pair("up_changed", "The file changed during the upload. Choose it again.");
        english[8] = new Pair("up_gone", "This upload expired on the server. Start it again.");
        english[9] = new Pair("up_no_key", "This PC's key isn't available on this phone.");
        english[10] = new Pair("up_quota", "Not enough storage on your plan for this file.");
        english[11] = new Pair("up_failed", "The upload failed. Try again.");
        // The rec_ group runs from index 12 to index 30 in both arrays; for example, rec_title is
        // slot 12 here and slot 12 in the Arabic array. Keeping the indices aligned lets a
        // maintainer compare the two lists line by line.
        english[12] = new Pair("rec_title", "Record this session");
        english[13] = new Pair("rec_text", "The video is made and kept on this phone. The PC shows that you are recording.");
        english[14] = new Pair("rec_start", "Start recording");
        english[15] = new Pair("rec_stop", "Stop recording");
        // rec_started repeats the notice from rec_text that the PC shows the recording. The same
        // sentence therefore lives in two keys, and a wording change has to be made in both keys
        // and in both languages.
        english[16] = new Pair("rec_started", "Recording started. The PC shows that you are recording.");
        english[17] = new Pair("rec_active", "Recording this session");
        english[18] = new Pair("rec_pc_on", "The PC is recording");
        english[19] = new Pair("rec_saved", "Saved recordings");
        english[20] = new Pair("rec_none", "No recordings on this phone yet.");
        english[21] = new Pair("rec_saved_note", "Recording saved on this phone.");
        english[22] = new Pair("rec_failed", "The recording could not be saved.");
        // rec_size_changed and rec_disk_full report a stop after which the recording was saved,
        // while rec_failed at index 22 reports that saving did not happen. The three keys describe
        // different outcomes and must not be swapped.
        english[23] = new Pair("rec_size_changed", "The PC's screen size changed, so the recording stopped and was saved.");
        english[24] = new Pair("rec_disk_full", "The phone is low on space, so the recording stopped and was saved.");
        english[25] = new Pair("rec_play", "Play recording");
        english[26] = new Pair("rec_delete", "Delete recording");
        english[27] = new Pair("rec_delete_q", "Delete this recording from the phone? This can't be undone.");
        english[28] = new Pair("rec_no_player", "No app on this phone can play this video.");
        english[29] = new Pair("rec_premium_title", "Premium feature");
        english[30] = new Pair("rec_premium_text", "Recording remote sessions is part of SydaRel Premium.");
        // The gu_ group covers indices 31 to 56, 26 entries, from gu_title through gu_err_generic,
        // in the same positions in both arrays.
        english[31] = new Pair("gu_title", "Viewers");
        english[32] = new Pair("gu_note", "Viewers you invite can only watch the screen: no mouse, keyboard, files or clipboard. Each one needs your approval.");
        english[33] = new Pair("gu_none", "No viewers.");
        english[34] = new Pair("gu_waiting", "Waiting for your approval");
        english[35] = new Pair("gu_watching", "Watching (view only)");
        english[36] = new Pair("gu_approve", "Approve");
        english[37] = new Pair("gu_deny", "Decline");
        english[38] = new Pair("gu_remove", "Remove");
        // Here {n} stands for a name, as "Remove {n} from this session?" shows. The same
        // placeholder name is a count in kv_unreadable and a number of minutes in gu_min, so a
        // placeholder name carries no fixed meaning across keys; the meaning comes from each text.
        english[39] = new Pair("gu_remove_q", "Remove {n} from this session? They stop seeing the screen at once.");
        english[40] = new Pair("gu_ttl", "Link valid for");
        // Same English text as fa_m at index 99, but under its own key, so the gu_ and fa_ wording
        // can change independently without touching each other.
        english[41] = new Pair("gu_min", "{n} min");
        english[42] = new Pair("gu_create", "Create link");
        // {t} appears only in this key. With {t} replaced by 14:30 the text reads "Link ready,
        // valid until 14:30."; the full stop after the placeholder is part of the stored text.
        english[43] = new Pair("gu_ready", "Link ready, valid until {t}.");
        // The # is an ordinary character inside a Java string and needs no escaping. The Arabic
        // entry at index 44 contains the same # in the middle of its escaped text.
        english[44] = new Pair("gu_once", "The link works once. Its key is the part after # and never reaches our server.");
        english[45] = new Pair("gu_share", "Share link");
        english[46] = new Pair("gu_ask_title", "Someone wants to watch");
        english[47] = new Pair("gu_ask_text", "They opened your invite link. Approve to let them watch this screen (view only).");
        english[48] = new Pair("gu_approved", "{n} is watching.");
        english[49] = new Pair("gu_gone", "The viewer has already left.");
        english[50] = new Pair("gu_rejected", "{n} was refused: the invite didn't match.");
        english[51] = new Pair("gu_pc_old", "Update SydaRel on this PC to invite viewers.");
        // The English text spells out the count of open links as a word instead of using a
        // placeholder. If that limit changes, this text and its Arabic counterpart at index 52
        // have to be edited by hand; no value flows into them.
        english[52] = new Pair("gu_err_many", "Three links are already open. Wait until one is used or expires.");
        english[53] = new Pair("gu_err_rate", "Too many links in the last hour. Try again later.");
        english[54] = new Pair("gu_err_ended", "The session has ended.");
        english[55] = new Pair("gu_err_network", "No connection to SydaRel. Check the internet.");
        // gu_err_generic is the catch-all among the gu_err_ keys; the four before it each name a
        // specific cause (too many open links, rate, ended session, network).
        english[56] = new Pair("gu_err_generic", "The link could not be created. Try again.");
        // The fa_ group runs from index 57 to index 109 in both arrays, 53 entries, ending with
        // the fa_st_ status labels.
        english[57] = new Pair("fa_title", "Family");
        english[58] = new Pair("fa_sub", "Screen time, requests and daily limits");
        english[59] = new Pair("fa_err", "Family could not be loaded.");
        english[60] = new Pair("fa_none", "You are not in a family yet.");
        english[61] = new Pair("fa_none_hint", "Create your family and add your children's PCs from your account on the web. They appear here afterwards.");
        english[62] = new Pair("fa_no_key", "Unlock your keys to read your family's rules and usage.");
        english[63] = new Pair("fa_lapsed", "Your family plan has ended. Rules keep working, but extra time needs an active plan.");
        // {n} here is a count of waiting requests. With {n} = 2 the text reads "Waiting for you:
        // 2".
        english[64] = new Pair("fa_requests", "Waiting for you: {n}");
        english[65] = new Pair("fa_no_kids", "No children added yet.");
        english[66] = new Pair("fa_panel_note", "Adding children, invitations and detailed rules are in your account on the web.");
        // Two placeholders in one text: {n} is who asks and {m} is a number of minutes. With {m} =
        // 20 the end reads "asks for 20 more minutes". The Arabic entry at index 67 keeps both
        // names, so filling them by name works for either language, while filling them by position
        // would depend on each language's word order.
        english[67] = new Pair("fa_asks", "{n} asks for {m} more minutes");
        // The six fa_why_ keys, indices 68 to 73, form one set of reasons with fa_why_other as the
        // fallback. A new reason needs a new fa_why_ key added to both arrays.
        english[68] = new Pair("fa_why_homework", "Homework");
        english[69] = new Pair("fa_why_finish", "Finishing something");
        english[70] = new Pair("fa_why_game", "A game");
        english[71] = new Pair("fa_why_video", "A video");
        english[72] = new Pair("fa_why_call", "A call");
        english[73] = new Pair("fa_why_other", "Something else");
        // Same English text as gu_deny at index 37, but a separate key. Editing one leaves the
        // other unchanged, and the two keys must not be merged, because both are looked up by
        // name.
        english[74] = new Pair("fa_deny", "Decline");
        english[75] = new Pair("fa_deny_q", "Decline this request?");
        english[76] = new Pair("fa_denied", "Request declined");
        english[77] = new Pair("fa_granted", "{n} minutes granted");
        // The amount 15 is written into the text rather than passed as a placeholder. The Arabic
        // entry at index 78 also begins with +15, visible in its escape, so changing the amount
        // means editing both texts.
        english[78] = new Pair("fa_plus15", "+15 min");
        english[79] = new Pair("fa_pause", "Pause now");
        english[80] = new Pair("fa_resume", "Resume");
        // The 30 minutes is fixed in this text and again in fa_pause_q at index 83. Both Arabic
        // entries, at 81 and 83, also contain a literal 30, so all four texts must change together
        // if the pause length does.
        english[81] = new Pair("fa_paused", "Paused for 30 minutes");
        english[82] = new Pair("fa_resumed", "Resumed");
        english[83] = new Pair("fa_pause_q", "Pause {n}'s PC for 30 minutes?");
        english[84] = new Pair("fa_limit", "Daily limit");
        english[85] = new Pair("fa_limit_save", "Save limit");
        english[86] = new Pair("fa_limit_off", "Remove limit");
        english[87] = new Pair("fa_no_limit", "No daily limit is set.");
        // Takes {n} for whose limit and {v} for the new limit as already formatted text; fa_used
        // at index 96 also uses {v}. The Arabic entry at index 88 keeps both names.
        english[88] = new Pair("fa_limit_q", "Set {n}'s daily limit to {v}?");
        english[89] = new Pair("fa_limit_off_q", "Remove {n}'s daily limit?");
        english[90] = new Pair("fa_less", "Less time");
        english[91] = new Pair("fa_more", "More time");
        // The four fa_rules_ keys (saved, stale, unreadable, none) are separate outcomes of
        // reading or writing the rules. fa_rules_stale's wording matches kv_conflict at index 159,
        // but the two keys are independent.
        english[92] = new Pair("fa_rules_saved", "Rules saved. The PC applies them on its next sync.");
        english[93] = new Pair("fa_rules_stale", "Someone else just changed these rules. The latest version is shown; nothing was overwritten.");
        english[94] = new Pair("fa_rules_unreadable", "These rules can't be read on this phone, so they can't be changed here.");
        english[95] = new Pair("fa_rules_none", "No rules yet. Set them from your account on the web.");
        english[96] = new Pair("fa_used", "Used today: {v}");
        english[97] = new Pair("fa_no_today", "No usage reported today.");
        english[98] = new Pair("fa_pcs", "PCs: {n}");
        // Two duration formats. For 85 minutes split as {h} = 1 and {m} = 25, fa_hm reads "1 h 25
        // min", while fa_m with {n} = 85 reads "85 min". The split itself is not done here; these
        // texts only hold the patterns.
        english[99] = new Pair("fa_m", "{n} min");
        english[100] = new Pair("fa_hm", "{h} h {m} min");
        // The nine fa_st_ labels, indices 101 to 109, are one set of status texts with fa_st_none
        // as the last. A new status needs a matching entry in both arrays, and both sizes grow
        // with it.
        english[101] = new Pair("fa_st_ok", "On track");
        english[102] = new Pair("fa_st_free", "No limit today");
        english[103] = new Pair("fa_st_warn", "Almost at the limit");
        english[104] = new Pair("fa_st_limit", "Limit reached");
        english[105] = new Pair("fa_st_bedtime", "Bedtime");
        english[106] = new Pair("fa_st_schedule", "Outside allowed hours");
        english[107] = new Pair("fa_st_paused", "Paused");
        english[108] = new Pair("fa_st_offline", "PC offline");
        english[109] = new Pair("fa_st_none", "No PC linked");
        // kv_title is the last English entry built with new Pair. From index 111 on, the English
        // array uses kotlin.TuplesKt.to with the text first, so when a neighbouring line is copied as a
        // template, the argument order must follow the form that was copied.
        english[110] = new Pair("kv_title", "Passwords");
        english[111] = kotlin.TuplesKt.to("kv_sub", "Your PC's password vault, end-to-end encrypted");
        english[112] = kotlin.TuplesKt.to("kv_no_pc", "No PC is linked to this account.");
        english[113] = kotlin.TuplesKt.to("kv_plan", "The password vault is not part of your plan.");
        english[114] = kotlin.TuplesKt.to("kv_no_vault", "This PC has no password vault yet. Open SydaRel Keys on the PC first.");
        english[115] = kotlin.TuplesKt.to("kv_unlock_text", "Enter the SydaRel password of {n}. It opens the vault on this phone and is never sent.");
        english[116] = kotlin.TuplesKt.to("kv_password", "SydaRel password of the PC");
        english[117] = kotlin.TuplesKt.to("kv_unlock", "Open vault");
        english[118] = kotlin.TuplesKt.to("kv_opening", "Opening the vault\u2026");
        english[119] = kotlin.TuplesKt.to("kv_wrong", "Wrong password.");
        english[120] = kotlin.TuplesKt.to("kv_failed", "That didn't work. Try again.");
        english[121] = kotlin.TuplesKt.to("kv_search", "Search");
        english[122] = kotlin.TuplesKt.to("kv_new_login", "New login");
        english[123] = kotlin.TuplesKt.to("kv_new_note", "New secure note");
        english[124] = kotlin.TuplesKt.to("kv_empty", "The vault is empty.");
        english[125] = kotlin.TuplesKt.to("kv_no_match", "Nothing matches your search.");
        english[126] = kotlin.TuplesKt.to("kv_card", "Payment card");
        english[127] = kotlin.TuplesKt.to("kv_note", "Secure note");
        english[128] = kotlin.TuplesKt.to("kv_login", "Login");
        // {n} is a count. With {n} = 3 the text reads "3 items can't be read on this phone." With
        // {n} = 1 it still says "items", because each key holds exactly one form and there is no
        // plural variant in these tables.
        english[129] = kotlin.TuplesKt.to("kv_unreadable", "{n} items can't be read on this phone. They are left untouched.");
        // Three placeholders in one text. With {w} = 2, {r} = 1 and {b} = 0 it reads "On the PC: 2
        // weak, 1 reused, 0 exposed." The Arabic entry at index 130 keeps all three names.
        english[130] = kotlin.TuplesKt.to("kv_health", "On the PC: {w} weak, {r} reused, {b} exposed.");
        english[131] = kotlin.TuplesKt.to("kv_username", "Username");
        english[132] = kotlin.TuplesKt.to("kv_password_item", "Password");
        english[133] = kotlin.TuplesKt.to("kv_url", "Website");
        english[134] = kotlin.TuplesKt.to("kv_notes", "Notes");
        english[135] = kotlin.TuplesKt.to("kv_name", "Name");
        english[136] = kotlin.TuplesKt.to("kv_totp", "Verification code");
        english[137] = kotlin.TuplesKt.to("kv_totp_secret", "Authenticator key (optional)");
        // A short seconds label. With {n} = 17 it reads "17 s"; the Arabic entry at index 138 also
        // keeps {n} before its unit.
        english[138] = kotlin.TuplesKt.to("kv_secs", "{n} s");
        english[139] = kotlin.TuplesKt.to("kv_bad_totp", "That authenticator key isn't valid.");
        english[140] = kotlin.TuplesKt.to("kv_bad_url", "Enter a valid web address.");
        english[141] = kotlin.TuplesKt.to("kv_need_name", "Enter a name first.");
        english[142] = kotlin.TuplesKt.to("kv_holder", "Cardholder");
        english[143] = kotlin.TuplesKt.to("kv_number", "Card number");
        english[144] = kotlin.TuplesKt.to("kv_expiry", "Expires");
        english[145] = kotlin.TuplesKt.to("kv_cvv", "Security code");
        english[146] = kotlin.TuplesKt.to("kv_show", "Show");
        english[147] = kotlin.TuplesKt.to("kv_hide", "Hide");
        // The 30 seconds is fixed in the text, and the Arabic entry at index 148 contains a
        // literal 30 as well. Nothing here ties the text to the actual clearing delay, so changing
        // that delay means editing both texts.
        english[148] = kotlin.TuplesKt.to("kv_copied", "Copied. It clears from the clipboard in 30 seconds.");
        english[149] = kotlin.TuplesKt.to("kv_auth", "Confirm it's you to see this secret");
        english[150] = kotlin.TuplesKt.to("kv_auth_failed", "Not confirmed, so the secret stays hidden.");
        english[151] = kotlin.TuplesKt.to("kv_need_lock", "Set a screen lock on this phone to reveal secrets.");
        english[152] = kotlin.TuplesKt.to("kv_edit", "Edit");
        english[153] = kotlin.TuplesKt.to("kv_save", "Save");
        english[154] = kotlin.TuplesKt.to("kv_saved", "Saved");
        english[155] = kotlin.TuplesKt.to("kv_delete", "Delete");
        english[156] = kotlin.TuplesKt.to("kv_deleted", "Deleted");
        english[157] = kotlin.TuplesKt.to("kv_delete_q", "Delete \u201c{n}\u201d from the vault on all your devices?");
        english[158] = kotlin.TuplesKt.to("kv_card_note", "Payment cards are edited on the PC.");
        english[159] = kotlin.TuplesKt.to("kv_conflict", "This item was changed elsewhere. The latest version is shown; nothing was overwritten.");
        // Index 160 is the last slot of the 161-element array. Every index from 0 to 160 is
        // assigned exactly once, so fromPairs receives no null element.
        english[160] = kotlin.TuplesKt.to("kv_quota", "Your plan's limit of {n} vault items is reached.");
        // Runs only after all 161 English slots are assigned. If the array size were raised
        // without a matching assignment, a null would reach fromPairs. The array is local to the
        // initializer, so after this line the table in englishMap is the only place these pairs
        // are kept.
        englishMap = kotlin.collections.MapsKt.mapOf(english);

        // Arabic texts, same keys in the same order
        Pair[] arabic = new Pair[161];
        arabic[0] = kotlin.TuplesKt.to("up_queued", "\u0641\u064a \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u0644\u0631\u0641\u0639\u2026");
        // Keeps {p} followed by a literal %, exactly as the English text at index 1 does, so one
        // value fills the progress text in either language.
        arabic[1] = kotlin.TuplesKt.to("up_running", "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u0634\u0641\u064a\u0631 \u0648\u0627\u0644\u0631\u0641\u0639: {p}%");
        arabic[2] = kotlin.TuplesKt.to("up_wait_net", "\u0627\u0646\u0642\u0637\u0639 \u0627\u0644\u0627\u062a\u0635\u0627\u0644. \u0633\u064a\u064f\u0633\u062a\u0643\u0645\u0644 \u0627\u0644\u0631\u0641\u0639 \u062a\u0644\u0642\u0627\u0626\u064a\u064b\u0627 \u0639\u0646\u062f \u0639\u0648\u062f\u0629 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a.");
        arabic[3] = kotlin.TuplesKt.to("up_wait_keys", "\u0645\u062a\u0648\u0642\u0641 \u0645\u0624\u0642\u062a\u064b\u0627. \u0627\u0641\u062a\u062d SydaRel \u0648\u0627\u0641\u062a\u062d \u0645\u0641\u0627\u062a\u064a\u062d\u0643 \u0644\u0644\u0645\u062a\u0627\u0628\u0639\u0629.");
        arabic[4] = kotlin.TuplesKt.to("up_cancel", "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0631\u0641\u0639");
        arabic[5] = kotlin.TuplesKt.to("up_cancel_q", "\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u0644\u063a\u0627\u0621 \u0647\u0630\u0627 \u0627\u0644\u0631\u0641\u0639\u061f \u0633\u064a\u064f\u062d\u0630\u0641 \u0627\u0644\u062c\u0632\u0621 \u0627\u0644\u0645\u0631\u0633\u0644 \u0645\u0646 \u0627\u0644\u062e\u0627\u062f\u0645.");
        arabic[6] = kotlin.TuplesKt.to("up_cancelled", "\u0623\u064f\u0644\u063a\u064a \u0627\u0644\u0631\u0641\u0639.");
        arabic[7] = kotlin.TuplesKt.to("up_changed", "\u062a\u063a\u064a\u0651\u0631 \u0627\u0644\u0645\u0644\u0641 \u0623\u062b\u0646\u0627\u0621 \u0627\u0644\u0631\u0641\u0639. \u0627\u062e\u062a\u0631\u0647 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.");
        arabic[8] = kotlin.TuplesKt.to("up_gone", "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0647\u0630\u0627 \u0627\u0644\u0631\u0641\u0639 \u0639\u0644\u0649 \u0627\u0644\u062e\u0627\u062f\u0645. \u0627\u0628\u062f\u0623\u0647 \u0645\u0646 \u062c\u062f\u064a\u062f.");
        arabic[9] = kotlin.TuplesKt.to("up_no_key", "\u0645\u0641\u062a\u0627\u062d \u0647\u0630\u0627 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641.");
        arabic[10] = kotlin.TuplesKt.to("up_quota", "\u0644\u0627 \u062a\u0643\u0641\u064a \u0645\u0633\u0627\u062d\u0629 \u062e\u0637\u062a\u0643 \u0644\u0647\u0630\u0627 \u0627\u0644\u0645\u0644\u0641.");
        arabic[11] = kotlin.TuplesKt.to("up_failed", "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0631\u0641\u0639. \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.");
        arabic[12] = kotlin.TuplesKt.to("rec_title", "\u062a\u0633\u062c\u064a\u0644 \u0647\u0630\u0647 \u0627\u0644\u062c\u0644\u0633\u0629");
        arabic[13] = kotlin.TuplesKt.to("rec_text", "\u064a\u064f\u0646\u0634\u0623 \u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u0648\u064a\u064f\u062d\u0641\u0638 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641\u060c \u0648\u064a\u064f\u0638\u0647\u0631 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0623\u0646\u0643 \u062a\u0633\u062c\u0651\u0644.");
        arabic[14] = kotlin.TuplesKt.to("rec_start", "\u0628\u062f\u0621 \u0627\u0644\u062a\u0633\u062c\u064a\u0644");
        arabic[15] = kotlin.TuplesKt.to("rec_stop", "\u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644");
        arabic[16] = kotlin.TuplesKt.to("rec_started", "\u0628\u062f\u0623 \u0627\u0644\u062a\u0633\u062c\u064a\u0644\u060c \u0648\u064a\u064f\u0638\u0647\u0631 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0623\u0646\u0643 \u062a\u0633\u062c\u0651\u0644.");
        arabic[17] = kotlin.TuplesKt.to("rec_active", "\u062c\u0627\u0631\u064d \u062a\u0633\u062c\u064a\u0644 \u0647\u0630\u0647 \u0627\u0644\u062c\u0644\u0633\u0629");
        arabic[18] = kotlin.TuplesKt.to("rec_pc_on", "\u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u064a\u0633\u062c\u0651\u0644");
        arabic[19] = kotlin.TuplesKt.to("rec_saved", "\u0627\u0644\u062a\u0633\u062c\u064a\u0644\u0627\u062a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629");
        arabic[20] = kotlin.TuplesKt.to("rec_none", "\u0644\u0627 \u062a\u0648\u062c\u062f \u062a\u0633\u062c\u064a\u0644\u0627\u062a \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0628\u0639\u062f.");
        arabic[21] = kotlin.TuplesKt.to("rec_saved_note", "\u062d\u064f\u0641\u0638 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641.");
        arabic[22] = kotlin.TuplesKt.to("rec_failed", "\u062a\u0639\u0630\u0651\u0631 \u062d\u0641\u0638 \u0627\u0644\u062a\u0633\u062c\u064a\u0644.");
        arabic[23] = kotlin.TuplesKt.to("rec_size_changed", "\u062a\u063a\u064a\u0651\u0631 \u062d\u062c\u0645 \u0634\u0627\u0634\u0629 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631\u060c \u0641\u062a\u0648\u0642\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0648\u062d\u064f\u0641\u0638.");
        arabic[24] = kotlin.TuplesKt.to("rec_disk_full", "\u0645\u0633\u0627\u062d\u0629 \u0627\u0644\u0647\u0627\u062a\u0641 \u062a\u0648\u0634\u0643 \u0639\u0644\u0649 \u0627\u0644\u0646\u0641\u0627\u062f\u060c \u0641\u062a\u0648\u0642\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0648\u062d\u064f\u0641\u0638.");
        arabic[25] = kotlin.TuplesKt.to("rec_play", "\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0633\u062c\u064a\u0644");
        arabic[26] = kotlin.TuplesKt.to("rec_delete", "\u062d\u0630\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644");
        arabic[27] = kotlin.TuplesKt.to("rec_delete_q", "\u0647\u0644 \u062a\u0631\u064a\u062f \u062d\u0630\u0641 \u0647\u0630\u0627 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0645\u0646 \u0627\u0644\u0647\u0627\u062a\u0641\u061f \u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0644\u062a\u0631\u0627\u062c\u0639 \u0639\u0646 \u0630\u0644\u0643.");
        arabic[28] = kotlin.TuplesKt.to("rec_no_player", "\u0644\u0627 \u064a\u0648\u062c\u062f \u062a\u0637\u0628\u064a\u0642 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u064a\u0634\u063a\u0651\u0644 \u0647\u0630\u0627 \u0627\u0644\u0641\u064a\u062f\u064a\u0648.");
        arabic[29] = kotlin.TuplesKt.to("rec_premium_title", "\u0645\u064a\u0632\u0629 \u0645\u062f\u0641\u0648\u0639\u0629");
        arabic[30] = kotlin.TuplesKt.to("rec_premium_text", "\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062c\u0644\u0633\u0627\u062a \u0639\u0646 \u0628\u064f\u0639\u062f \u062c\u0632\u0621 \u0645\u0646 SydaRel Premium.");
        arabic[31] = kotlin.TuplesKt.to("gu_title", "\u0627\u0644\u0645\u0634\u0627\u0647\u062f\u0648\u0646");
        arabic[32] = kotlin.TuplesKt.to("gu_note", "\u064a\u0645\u0643\u0646 \u0644\u0644\u0645\u0634\u0627\u0647\u062f\u064a\u0646 \u0627\u0644\u0630\u064a\u0646 \u062a\u062f\u0639\u0648\u0647\u0645 \u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0634\u0627\u0634\u0629 \u0641\u0642\u0637\u060c \u062f\u0648\u0646 \u0641\u0623\u0631\u0629 \u0623\u0648 \u0644\u0648\u062d\u0629 \u0645\u0641\u0627\u062a\u064a\u062d \u0623\u0648 \u0645\u0644\u0641\u0627\u062a \u0623\u0648 \u062d\u0627\u0641\u0638\u0629. \u0648\u064a\u062d\u062a\u0627\u062c \u0643\u0644\u064c\u0651 \u0645\u0646\u0647\u0645 \u0625\u0644\u0649 \u0645\u0648\u0627\u0641\u0642\u062a\u0643.");
        arabic[33] = kotlin.TuplesKt.to("gu_none", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0645\u0634\u0627\u0647\u062f\u0648\u0646.");
        arabic[34] = kotlin.TuplesKt.to("gu_waiting", "\u0628\u0627\u0646\u062a\u0638\u0627\u0631 \u0645\u0648\u0627\u0641\u0642\u062a\u0643");
        arabic[35] = kotlin.TuplesKt.to("gu_watching", "\u064a\u0634\u0627\u0647\u062f (\u0645\u0634\u0627\u0647\u062f\u0629 \u0641\u0642\u0637)");
        arabic[36] = kotlin.TuplesKt.to("gu_approve", "\u0645\u0648\u0627\u0641\u0642\u0629");
        arabic[37] = kotlin.TuplesKt.to("gu_deny", "\u0631\u0641\u0636");
        arabic[38] = kotlin.TuplesKt.to("gu_remove", "\u0625\u0632\u0627\u0644\u0629");
        // Keeps the {n} placeholder of the English gu_remove_q, so the same name value fills both
        // languages.
        arabic[39] = kotlin.TuplesKt.to("gu_remove_q", "\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u0632\u0627\u0644\u0629 {n} \u0645\u0646 \u0647\u0630\u0647 \u0627\u0644\u062c\u0644\u0633\u0629\u061f \u0633\u062a\u062a\u0648\u0642\u0641 \u0645\u0634\u0627\u0647\u062f\u062a\u0647 \u0644\u0644\u0634\u0627\u0634\u0629 \u0641\u0648\u0631\u064b\u0627.");
        arabic[40] = kotlin.TuplesKt.to("gu_ttl", "\u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0631\u0627\u0628\u0637");
        arabic[41] = kotlin.TuplesKt.to("gu_min", "{n} \u062f\u0642\u064a\u0642\u0629");
        arabic[42] = kotlin.TuplesKt.to("gu_create", "\u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u0631\u0627\u0628\u0637");
        arabic[43] = kotlin.TuplesKt.to("gu_ready", "\u0627\u0644\u0631\u0627\u0628\u0637 \u062c\u0627\u0647\u0632 \u0648\u0635\u0627\u0644\u062d \u062d\u062a\u0649 {t}.");
        arabic[44] = kotlin.TuplesKt.to("gu_once", "\u064a\u0639\u0645\u0644 \u0627\u0644\u0631\u0627\u0628\u0637 \u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629. \u0645\u0641\u062a\u0627\u062d\u0647 \u0647\u0648 \u0627\u0644\u062c\u0632\u0621 \u0628\u0639\u062f # \u0648\u0644\u0627 \u064a\u0635\u0644 \u0625\u0644\u0649 \u062e\u0627\u062f\u0645\u0646\u0627 \u0623\u0628\u062f\u064b\u0627.");
        arabic[45] = kotlin.TuplesKt.to("gu_share", "\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0631\u0627\u0628\u0637");
        arabic[46] = kotlin.TuplesKt.to("gu_ask_title", "\u0634\u062e\u0635 \u064a\u0631\u064a\u062f \u0627\u0644\u0645\u0634\u0627\u0647\u062f\u0629");
        arabic[47] = kotlin.TuplesKt.to("gu_ask_text", "\u0641\u062a\u062d \u0631\u0627\u0628\u0637 \u062f\u0639\u0648\u062a\u0643. \u0648\u0627\u0641\u0642 \u0644\u064a\u0634\u0627\u0647\u062f \u0647\u0630\u0647 \u0627\u0644\u0634\u0627\u0634\u0629 (\u0645\u0634\u0627\u0647\u062f\u0629 \u0641\u0642\u0637).");
        arabic[48] = kotlin.TuplesKt.to("gu_approved", "{n} \u064a\u0634\u0627\u0647\u062f \u0627\u0644\u0622\u0646.");
        arabic[49] = kotlin.TuplesKt.to("gu_gone", "\u063a\u0627\u062f\u0631 \u0627\u0644\u0645\u0634\u0627\u0647\u062f \u0628\u0627\u0644\u0641\u0639\u0644.");
        arabic[50] = kotlin.TuplesKt.to("gu_rejected", "\u0631\u064f\u0641\u0636 {n} \u0644\u0623\u0646 \u0627\u0644\u062f\u0639\u0648\u0629 \u063a\u064a\u0631 \u0645\u0637\u0627\u0628\u0642\u0629.");
        arabic[51] = kotlin.TuplesKt.to("gu_pc_old", "\u062d\u062f\u0651\u062b SydaRel \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0644\u062a\u062a\u0645\u0643\u0646 \u0645\u0646 \u062f\u0639\u0648\u0629 \u0645\u0634\u0627\u0647\u062f\u064a\u0646.");
        arabic[52] = kotlin.TuplesKt.to("gu_err_many", "\u0647\u0646\u0627\u0643 \u062b\u0644\u0627\u062b\u0629 \u0631\u0648\u0627\u0628\u0637 \u0645\u0641\u062a\u0648\u062d\u0629 \u0628\u0627\u0644\u0641\u0639\u0644. \u0627\u0646\u062a\u0638\u0631 \u062d\u062a\u0649 \u064a\u064f\u0633\u062a\u062e\u062f\u0645 \u0623\u062d\u062f\u0647\u0627 \u0623\u0648 \u062a\u0646\u062a\u0647\u064a \u0635\u0644\u0627\u062d\u064a\u062a\u0647.");
        arabic[53] = kotlin.TuplesKt.to("gu_err_rate", "\u0631\u0648\u0627\u0628\u0637 \u0643\u062b\u064a\u0631\u0629 \u062e\u0644\u0627\u0644 \u0627\u0644\u0633\u0627\u0639\u0629 \u0627\u0644\u0623\u062e\u064a\u0631\u0629. \u062d\u0627\u0648\u0644 \u0644\u0627\u062d\u0642\u064b\u0627.");
        arabic[54] = kotlin.TuplesKt.to("gu_err_ended", "\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u062c\u0644\u0633\u0629.");
        arabic[55] = kotlin.TuplesKt.to("gu_err_network", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0640 SydaRel. \u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a.");
        arabic[56] = kotlin.TuplesKt.to("gu_err_generic", "\u062a\u0639\u0630\u0651\u0631 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u0631\u0627\u0628\u0637. \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.");
        arabic[57] = kotlin.TuplesKt.to("fa_title", "\u0627\u0644\u0639\u0627\u0626\u0644\u0629");
        arabic[58] = kotlin.TuplesKt.to("fa_sub", "\u0648\u0642\u062a \u0627\u0644\u0634\u0627\u0634\u0629 \u0648\u0627\u0644\u0637\u0644\u0628\u0627\u062a \u0648\u0627\u0644\u062d\u062f \u0627\u0644\u064a\u0648\u0645\u064a");
        arabic[59] = kotlin.TuplesKt.to("fa_err", "\u062a\u0639\u0630\u0651\u0631 \u062a\u062d\u0645\u064a\u0644 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0639\u0627\u0626\u0644\u0629.");
        arabic[60] = kotlin.TuplesKt.to("fa_none", "\u0644\u0633\u062a \u0636\u0645\u0646 \u0639\u0627\u0626\u0644\u0629 \u0628\u0639\u062f.");
        arabic[61] = kotlin.TuplesKt.to("fa_none_hint", "\u0623\u0646\u0634\u0626 \u0639\u0627\u0626\u0644\u062a\u0643 \u0648\u0623\u0636\u0641 \u0623\u062c\u0647\u0632\u0629 \u0623\u0628\u0646\u0627\u0626\u0643 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0639\u0644\u0649 \u0627\u0644\u0648\u064a\u0628\u060c \u0648\u0633\u062a\u0638\u0647\u0631 \u0647\u0646\u0627 \u0628\u0639\u062f \u0630\u0644\u0643.");
        arabic[62] = kotlin.TuplesKt.to("fa_no_key", "\u0627\u0641\u062a\u062d \u0645\u0641\u0627\u062a\u064a\u062d\u0643 \u0644\u0642\u0631\u0627\u0621\u0629 \u0642\u0648\u0627\u0639\u062f \u0639\u0627\u0626\u0644\u062a\u0643 \u0648\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0647\u0627.");
        arabic[63] = kotlin.TuplesKt.to("fa_lapsed", "\u0627\u0646\u062a\u0647\u062a \u062e\u0637\u0629 \u0627\u0644\u0639\u0627\u0626\u0644\u0629. \u062a\u0633\u062a\u0645\u0631 \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0641\u064a \u0627\u0644\u0639\u0645\u0644\u060c \u0644\u0643\u0646 \u0645\u0646\u062d \u0648\u0642\u062a \u0625\u0636\u0627\u0641\u064a \u064a\u062a\u0637\u0644\u0628 \u062e\u0637\u0629 \u0641\u0639\u0651\u0627\u0644\u0629.");
        arabic[64] = kotlin.TuplesKt.to("fa_requests", "\u0628\u0627\u0646\u062a\u0638\u0627\u0631\u0643: {n}");
        arabic[65] = kotlin.TuplesKt.to("fa_no_kids", "\u0644\u0645 \u064a\u064f\u0636\u0641 \u0623\u064a \u0637\u0641\u0644 \u0628\u0639\u062f.");
        arabic[66] = kotlin.TuplesKt.to("fa_panel_note", "\u0625\u0636\u0627\u0641\u0629 \u0627\u0644\u0623\u0637\u0641\u0627\u0644 \u0648\u0627\u0644\u062f\u0639\u0648\u0627\u062a \u0648\u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0627\u0644\u062a\u0641\u0635\u064a\u0644\u064a\u0629 \u0645\u062a\u0627\u062d\u0629 \u0641\u064a \u062d\u0633\u0627\u0628\u0643 \u0639\u0644\u0649 \u0627\u0644\u0648\u064a\u0628.");
        // Holds both {n} and {m}, matching English fa_asks at index 67, though the escaped text
        // places them according to its own sentence.
        arabic[67] = kotlin.TuplesKt.to("fa_asks", "\u064a\u0637\u0644\u0628 {n} \u0645\u062f\u0629 {m} \u062f\u0642\u064a\u0642\u0629 \u0625\u0636\u0627\u0641\u064a\u0629");
        arabic[68] = kotlin.TuplesKt.to("fa_why_homework", "\u0648\u0627\u062c\u0628 \u0645\u062f\u0631\u0633\u064a");
        arabic[69] = kotlin.TuplesKt.to("fa_why_finish", "\u0625\u0646\u0647\u0627\u0621 \u0634\u064a\u0621 \u0628\u062f\u0623\u0647");
        arabic[70] = kotlin.TuplesKt.to("fa_why_game", "\u0644\u0639\u0628\u0629");
        arabic[71] = kotlin.TuplesKt.to("fa_why_video", "\u0645\u0642\u0637\u0639 \u0641\u064a\u062f\u064a\u0648");
        arabic[72] = kotlin.TuplesKt.to("fa_why_call", "\u0645\u0643\u0627\u0644\u0645\u0629");
        arabic[73] = kotlin.TuplesKt.to("fa_why_other", "\u0633\u0628\u0628 \u0622\u062e\u0631");
        arabic[74] = kotlin.TuplesKt.to("fa_deny", "\u0631\u0641\u0636");
        arabic[75] = kotlin.TuplesKt.to("fa_deny_q", "\u0647\u0644 \u062a\u0631\u064a\u062f \u0631\u0641\u0636 \u0647\u0630\u0627 \u0627\u0644\u0637\u0644\u0628\u061f");
        arabic[76] = kotlin.TuplesKt.to("fa_denied", "\u0631\u064f\u0641\u0636 \u0627\u0644\u0637\u0644\u0628");
        arabic[77] = kotlin.TuplesKt.to("fa_granted", "\u0645\u064f\u0646\u062d\u062a {n} \u062f\u0642\u064a\u0642\u0629");
        arabic[78] = kotlin.TuplesKt.to("fa_plus15", "+15 \u062f\u0642\u064a\u0642\u0629");
        arabic[79] = kotlin.TuplesKt.to("fa_pause", "\u0625\u064a\u0642\u0627\u0641 \u0645\u0624\u0642\u062a \u0627\u0644\u0622\u0646");
        arabic[80] = kotlin.TuplesKt.to("fa_resume", "\u0627\u0633\u062a\u0626\u0646\u0627\u0641");
        arabic[81] = kotlin.TuplesKt.to("fa_paused", "\u0623\u064f\u0648\u0642\u0641 \u0645\u0624\u0642\u062a\u064b\u0627 \u0644\u0645\u062f\u0629 30 \u062f\u0642\u064a\u0642\u0629");
        arabic[82] = kotlin.TuplesKt.to("fa_resumed", "\u062a\u0645 \u0627\u0644\u0627\u0633\u062a\u0626\u0646\u0627\u0641");
        arabic[83] = kotlin.TuplesKt.to("fa_pause_q", "\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u064a\u0642\u0627\u0641 \u0643\u0645\u0628\u064a\u0648\u062a\u0631 {n} \u0645\u0624\u0642\u062a\u064b\u0627 \u0644\u0645\u062f\u0629 30 \u062f\u0642\u064a\u0642\u0629\u061f");
        arabic[84] = kotlin.TuplesKt.to("fa_limit", "\u0627\u0644\u062d\u062f \u0627\u0644\u064a\u0648\u0645\u064a");
        arabic[85] = kotlin.TuplesKt.to("fa_limit_save", "\u062d\u0641\u0638 \u0627\u0644\u062d\u062f");
        arabic[86] = kotlin.TuplesKt.to("fa_limit_off", "\u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u062d\u062f");
        arabic[87] = kotlin.TuplesKt.to("fa_no_limit", "\u0644\u0627 \u064a\u0648\u062c\u062f \u062d\u062f \u064a\u0648\u0645\u064a.");
        arabic[88] = kotlin.TuplesKt.to("fa_limit_q", "\u0647\u0644 \u062a\u0631\u064a\u062f \u0636\u0628\u0637 \u0627\u0644\u062d\u062f \u0627\u0644\u064a\u0648\u0645\u064a \u0644\u0640{n} \u0639\u0644\u0649 {v}\u061f");
        arabic[89] = kotlin.TuplesKt.to("fa_limit_off_q", "\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u062d\u062f \u0627\u0644\u064a\u0648\u0645\u064a \u0644\u0640{n}\u061f");
        arabic[90] = kotlin.TuplesKt.to("fa_less", "\u0648\u0642\u062a \u0623\u0642\u0644");
        arabic[91] = kotlin.TuplesKt.to("fa_more", "\u0648\u0642\u062a \u0623\u0643\u062b\u0631");
        arabic[92] = kotlin.TuplesKt.to("fa_rules_saved", "\u062d\u064f\u0641\u0638\u062a \u0627\u0644\u0642\u0648\u0627\u0639\u062f\u060c \u0648\u064a\u0637\u0628\u0651\u0642\u0647\u0627 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0639\u0646\u062f \u0627\u0644\u0645\u0632\u0627\u0645\u0646\u0629 \u0627\u0644\u062a\u0627\u0644\u064a\u0629.");
        arabic[93] = kotlin.TuplesKt.to("fa_rules_stale", "\u063a\u064a\u0651\u0631 \u0634\u062e\u0635 \u0622\u062e\u0631 \u0647\u0630\u0647 \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0644\u0644\u062a\u0648. \u062a\u0638\u0647\u0631 \u0627\u0644\u0622\u0646 \u0623\u062d\u062f\u062b \u0646\u0633\u062e\u0629\u060c \u0648\u0644\u0645 \u064a\u064f\u0633\u062a\u0628\u062f\u0644 \u0634\u064a\u0621.");
        arabic[94] = kotlin.TuplesKt.to("fa_rules_unreadable", "\u062a\u0639\u0630\u0651\u0631\u062a \u0642\u0631\u0627\u0621\u0629 \u0647\u0630\u0647 \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641\u060c \u0644\u0630\u0627 \u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u063a\u064a\u064a\u0631\u0647\u0627 \u0647\u0646\u0627.");
        arabic[95] = kotlin.TuplesKt.to("fa_rules_none", "\u0644\u0627 \u062a\u0648\u062c\u062f \u0642\u0648\u0627\u0639\u062f \u0628\u0639\u062f. \u0627\u0636\u0628\u0637\u0647\u0627 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0639\u0644\u0649 \u0627\u0644\u0648\u064a\u0628.");
        arabic[96] = kotlin.TuplesKt.to("fa_used", "\u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u064a\u0648\u0645: {v}");
        arabic[97] = kotlin.TuplesKt.to("fa_no_today", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0645\u0633\u062c\u0651\u0644 \u0627\u0644\u064a\u0648\u0645.");
        arabic[98] = kotlin.TuplesKt.to("fa_pcs", "\u0627\u0644\u0623\u062c\u0647\u0632\u0629: {n}");
        arabic[99] = kotlin.TuplesKt.to("fa_m", "{n} \u062f\u0642\u064a\u0642\u0629");
        // Keeps both {h} and {m}, matching English fa_hm, so one hour-and-minute split fills
        // either language.
        arabic[100] = kotlin.TuplesKt.to("fa_hm", "{h} \u0633 {m} \u062f");
        arabic[101] = kotlin.TuplesKt.to("fa_st_ok", "\u0636\u0645\u0646 \u0627\u0644\u062d\u062f");
        arabic[102] = kotlin.TuplesKt.to("fa_st_free", "\u0628\u0644\u0627 \u062d\u062f \u0627\u0644\u064a\u0648\u0645");
        arabic[103] = kotlin.TuplesKt.to("fa_st_warn", "\u0627\u0642\u062a\u0631\u0628 \u0645\u0646 \u0627\u0644\u062d\u062f");
        arabic[104] = kotlin.TuplesKt.to("fa_st_limit", "\u0628\u0644\u063a \u0627\u0644\u062d\u062f");
        arabic[105] = kotlin.TuplesKt.to("fa_st_bedtime", "\u0648\u0642\u062a \u0627\u0644\u0646\u0648\u0645");
        arabic[106] = kotlin.TuplesKt.to("fa_st_schedule", "\u062e\u0627\u0631\u062c \u0627\u0644\u0623\u0648\u0642\u0627\u062a \u0627\u0644\u0645\u0633\u0645\u0648\u062d\u0629");
        arabic[107] = kotlin.TuplesKt.to("fa_st_paused", "\u0645\u062a\u0648\u0642\u0641 \u0645\u0624\u0642\u062a\u064b\u0627");
        arabic[108] = kotlin.TuplesKt.to("fa_st_offline", "\u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u063a\u064a\u0631 \u0645\u062a\u0635\u0644");
        arabic[109] = kotlin.TuplesKt.to("fa_st_none", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0645\u0631\u062a\u0628\u0637");
        arabic[110] = kotlin.TuplesKt.to("kv_title", "\u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0645\u0631\u0648\u0631");
        arabic[111] = kotlin.TuplesKt.to("kv_sub", "\u062e\u0632\u0646\u0629 \u0643\u0644\u0645\u0627\u062a \u0645\u0631\u0648\u0631 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631\u060c \u0645\u0634\u0641\u0651\u0631\u0629 \u0645\u0646 \u0637\u0631\u0641 \u0625\u0644\u0649 \u0637\u0631\u0641");
        arabic[112] = kotlin.TuplesKt.to("kv_no_pc", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0647\u0630\u0627 \u0627\u0644\u062d\u0633\u0627\u0628.");
        arabic[113] = kotlin.TuplesKt.to("kv_plan", "\u062e\u0632\u0646\u0629 \u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0645\u0631\u0648\u0631 \u0644\u064a\u0633\u062a \u0636\u0645\u0646 \u062e\u0637\u062a\u0643.");
        arabic[114] = kotlin.TuplesKt.to("kv_no_vault", "\u0644\u0627 \u062a\u0648\u062c\u062f \u062e\u0632\u0646\u0629 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0628\u0639\u062f. \u0627\u0641\u062a\u062d SydaRel Keys \u0639\u0644\u0649 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0623\u0648\u0644\u064b\u0627.");
        arabic[115] = kotlin.TuplesKt.to("kv_unlock_text", "\u0623\u062f\u062e\u0644 \u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 SydaRel \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0640{n}. \u062a\u0641\u062a\u062d \u0627\u0644\u062e\u0632\u0646\u0629 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0648\u0644\u0627 \u062a\u064f\u0631\u0633\u0644 \u0623\u0628\u062f\u064b\u0627.");
        arabic[116] = kotlin.TuplesKt.to("kv_password", "\u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 SydaRel \u0639\u0644\u0649 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631");
        arabic[117] = kotlin.TuplesKt.to("kv_unlock", "\u0641\u062a\u062d \u0627\u0644\u062e\u0632\u0646\u0629");
        arabic[118] = kotlin.TuplesKt.to("kv_opening", "\u062c\u0627\u0631\u064d \u0641\u062a\u062d \u0627\u0644\u062e\u0632\u0646\u0629\u2026");
        arabic[119] = kotlin.TuplesKt.to("kv_wrong", "\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d\u0629.");
        arabic[120] = kotlin.TuplesKt.to("kv_failed", "\u062a\u0639\u0630\u0651\u0631 \u0630\u0644\u0643. \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.");
        arabic[121] = kotlin.TuplesKt.to("kv_search", "\u0628\u062d\u062b");
        arabic[122] = kotlin.TuplesKt.to("kv_new_login", "\u062a\u0633\u062c\u064a\u0644 \u062f\u062e\u0648\u0644 \u062c\u062f\u064a\u062f");
        arabic[123] = kotlin.TuplesKt.to("kv_new_note", "\u0645\u0644\u0627\u062d\u0638\u0629 \u0622\u0645\u0646\u0629 \u062c\u062f\u064a\u062f\u0629");
        arabic[124] = kotlin.TuplesKt.to("kv_empty", "\u0627\u0644\u062e\u0632\u0646\u0629 \u0641\u0627\u0631\u063a\u0629.");
        arabic[125] = kotlin.TuplesKt.to("kv_no_match", "\u0644\u0627 \u062a\u0648\u062c\u062f \u0646\u062a\u0627\u0626\u062c \u0645\u0637\u0627\u0628\u0642\u0629.");
        arabic[126] = kotlin.TuplesKt.to("kv_card", "\u0628\u0637\u0627\u0642\u0629 \u062f\u0641\u0639");
        arabic[127] = kotlin.TuplesKt.to("kv_note", "\u0645\u0644\u0627\u062d\u0638\u0629 \u0622\u0645\u0646\u0629");
        arabic[128] = kotlin.TuplesKt.to("kv_login", "\u062a\u0633\u062c\u064a\u0644 \u062f\u062e\u0648\u0644");
        arabic[129] = kotlin.TuplesKt.to("kv_unreadable", "\u062a\u0639\u0630\u0651\u0631\u062a \u0642\u0631\u0627\u0621\u0629 {n} \u0645\u0646 \u0627\u0644\u0639\u0646\u0627\u0635\u0631 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641\u060c \u0648\u062a\u064f\u0631\u0643\u062a \u062f\u0648\u0646 \u062a\u063a\u064a\u064a\u0631.");
        // Carries all three placeholders {w}, {r} and {b}, matching English kv_health at index
        // 130.
        arabic[130] = kotlin.TuplesKt.to("kv_health", "\u0639\u0644\u0649 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631: {w} \u0636\u0639\u064a\u0641\u0629\u060c {r} \u0645\u0643\u0631\u0631\u0629\u060c {b} \u0645\u0643\u0634\u0648\u0641\u0629.");
        arabic[131] = kotlin.TuplesKt.to("kv_username", "\u0627\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645");
        arabic[132] = kotlin.TuplesKt.to("kv_password_item", "\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631");
        arabic[133] = kotlin.TuplesKt.to("kv_url", "\u0627\u0644\u0645\u0648\u0642\u0639");
        arabic[134] = kotlin.TuplesKt.to("kv_notes", "\u0645\u0644\u0627\u062d\u0638\u0627\u062a");
        arabic[135] = kotlin.TuplesKt.to("kv_name", "\u0627\u0644\u0627\u0633\u0645");
        arabic[136] = kotlin.TuplesKt.to("kv_totp", "\u0631\u0645\u0632 \u0627\u0644\u062a\u062d\u0642\u0642");
        arabic[137] = kotlin.TuplesKt.to("kv_totp_secret", "\u0645\u0641\u062a\u0627\u062d \u0627\u0644\u0645\u0635\u0627\u062f\u0642\u0629 (\u0627\u062e\u062a\u064a\u0627\u0631\u064a)");
        arabic[138] = kotlin.TuplesKt.to("kv_secs", "{n} \u062b");
        arabic[139] = kotlin.TuplesKt.to("kv_bad_totp", "\u0645\u0641\u062a\u0627\u062d \u0627\u0644\u0645\u0635\u0627\u062f\u0642\u0629 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d.");
        arabic[140] = kotlin.TuplesKt.to("kv_bad_url", "\u0623\u062f\u062e\u0644 \u0639\u0646\u0648\u0627\u0646 \u0648\u064a\u0628 \u0635\u0627\u0644\u062d\u064b\u0627.");
        arabic[141] = kotlin.TuplesKt.to("kv_need_name", "\u0623\u062f\u062e\u0644 \u0627\u0633\u0645\u064b\u0627 \u0623\u0648\u0644\u064b\u0627.");
        arabic[142] = kotlin.TuplesKt.to("kv_holder", "\u0627\u0633\u0645 \u062d\u0627\u0645\u0644 \u0627\u0644\u0628\u0637\u0627\u0642\u0629");
        arabic[143] = kotlin.TuplesKt.to("kv_number", "\u0631\u0642\u0645 \u0627\u0644\u0628\u0637\u0627\u0642\u0629");
        arabic[144] = kotlin.TuplesKt.to("kv_expiry", "\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0627\u0646\u062a\u0647\u0627\u0621");
        arabic[145] = kotlin.TuplesKt.to("kv_cvv", "\u0631\u0645\u0632 \u0627\u0644\u0623\u0645\u0627\u0646");
        arabic[146] = kotlin.TuplesKt.to("kv_show", "\u0625\u0638\u0647\u0627\u0631");
        arabic[147] = kotlin.TuplesKt.to("kv_hide", "\u0625\u062e\u0641\u0627\u0621");
        arabic[148] = kotlin.TuplesKt.to("kv_copied", "\u062a\u0645 \u0627\u0644\u0646\u0633\u062e\u060c \u0648\u0633\u064a\u064f\u0645\u0633\u062d \u0645\u0646 \u0627\u0644\u062d\u0627\u0641\u0638\u0629 \u062e\u0644\u0627\u0644 30 \u062b\u0627\u0646\u064a\u0629.");
        arabic[149] = kotlin.TuplesKt.to("kv_auth", "\u0623\u0643\u0651\u062f \u0647\u0648\u064a\u062a\u0643 \u0644\u0631\u0624\u064a\u0629 \u0647\u0630\u0627 \u0627\u0644\u0633\u0631");
        arabic[150] = kotlin.TuplesKt.to("kv_auth_failed", "\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u062a\u0623\u0643\u064a\u062f\u060c \u0644\u0630\u0627 \u064a\u0628\u0642\u0649 \u0627\u0644\u0633\u0631 \u0645\u062e\u0641\u064a\u064b\u0627.");
        arabic[151] = kotlin.TuplesKt.to("kv_need_lock", "\u0627\u0636\u0628\u0637 \u0642\u0641\u0644 \u0634\u0627\u0634\u0629 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0644\u0625\u0638\u0647\u0627\u0631 \u0627\u0644\u0623\u0633\u0631\u0627\u0631.");
        arabic[152] = kotlin.TuplesKt.to("kv_edit", "\u062a\u0639\u062f\u064a\u0644");
        arabic[153] = kotlin.TuplesKt.to("kv_save", "\u062d\u0641\u0638");
        arabic[154] = kotlin.TuplesKt.to("kv_saved", "\u062a\u0645 \u0627\u0644\u062d\u0641\u0638");
        arabic[155] = kotlin.TuplesKt.to("kv_delete", "\u062d\u0630\u0641");
        arabic[156] = kotlin.TuplesKt.to("kv_deleted", "\u062a\u0645 \u0627\u0644\u062d\u0630\u0641");
        arabic[157] = kotlin.TuplesKt.to("kv_delete_q", "\u0647\u0644 \u062a\u0631\u064a\u062f \u062d\u0630\u0641 \u00ab{n}\u00bb \u0645\u0646 \u0627\u0644\u062e\u0632\u0646\u0629 \u0639\u0644\u0649 \u062c\u0645\u064a\u0639 \u0623\u062c\u0647\u0632\u062a\u0643\u061f");
        arabic[158] = kotlin.TuplesKt.to("kv_card_note", "\u062a\u064f\u0639\u062f\u064e\u0651\u0644 \u0628\u0637\u0627\u0642\u0627\u062a \u0627\u0644\u062f\u0641\u0639 \u0645\u0646 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631.");
        arabic[159] = kotlin.TuplesKt.to("kv_conflict", "\u0639\u064f\u062f\u0651\u0644 \u0647\u0630\u0627 \u0627\u0644\u0639\u0646\u0635\u0631 \u0645\u0646 \u0645\u0643\u0627\u0646 \u0622\u062e\u0631. \u062a\u0638\u0647\u0631 \u0627\u0644\u0622\u0646 \u0623\u062d\u062f\u062b \u0646\u0633\u062e\u0629\u060c \u0648\u0644\u0645 \u064a\u064f\u0633\u062a\u0628\u062f\u0644 \u0634\u064a\u0621.");
        // Last Arabic slot, index 160, with the same key as English index 160. Both arrays end at
        // the same key, which confirms that their 161 slots line up.
        arabic[160] = kotlin.TuplesKt.to("kv_quota", "\u0628\u0644\u063a\u062a \u062d\u062f \u062e\u0637\u062a\u0643 \u0648\u0647\u0648 {n} \u0639\u0646\u0635\u0631 \u0641\u064a \u0627\u0644\u062e\u0632\u0646\u0629.");
        // Built the same way as englishMap, after every Arabic slot is set. Class initialization
        // is serialized by the JVM, so any thread that uses this class sees both final fields
        // already assigned.
        arabicMap = kotlin.collections.MapsKt.mapOf(arabic);
    }

    /**
     * Returns the one table built at class load, never a copy made here, so every caller shares
     * the same instance. Through the raw Map type, keys and values come back as Object. For a key
     * absent from the table, what get returns depends on the Map that fromPairs produced.
     */
    public static Map arabicStrings() {
        // The cast is checked at run time only against Map, not against key or value types,
        // because the return type is raw.
        return (Map) arabicMap;
    }

    /**
     * Returns the English table, which holds the same keys as the Arabic one, so a caller can
     * switch language by choosing the accessor while keeping every key unchanged.
     */
    public static Map englishStrings() {
        // Same unchecked raw cast as in arabicStrings; it succeeds as long as kotlin.collections.MapsKt.mapOf
        // returned a Map when englishMap was built.
        return (Map) englishMap;
    }
}
