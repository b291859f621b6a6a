/*
 * Builds two fixed lookup tables from message keys to display texts, one English and one Arabic,
 * and hands them out through two accessors. The static initializer fills a 161-slot Pair array for
 * each language and turns each array into a table with Maps.fromPairs. It stores each result in a
 * final Object field, which the accessors cast to a raw Map. Keys are grouped by prefix (up_,
 * rec_, gu_, fa_, kv_), and many texts carry brace placeholders such as {n} or {p} that stay
 * literally in the stored text. The JVM runs the initializer once, on first use of the class, so
 * both tables exist before either accessor returns.
 */
package app.strings;

import ca.Entries;
import ca.Pair;
import da.Maps;
import java.util.Map;

/**
 * Declared abstract and given only static members, so it is never instantiated with new; all use
 * goes through the two static accessors at the bottom.
 */
public abstract class Messages {

    /**
     * Typed as Object although it always receives the result of Maps.fromPairs; englishStrings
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
        // array uses Entries.entry with the text first, so when a neighbouring line is copied as a
        // template, the argument order must follow the form that was copied.
        english[110] = new Pair("kv_title", "Passwords");
        english[111] = Entries.entry("Your PC's password vault, end-to-end encrypted", "kv_sub");
        english[112] = Entries.entry("No PC is linked to this account.", "kv_no_pc");
        english[113] = Entries.entry("The password vault is not part of your plan.", "kv_plan");
        english[114] = Entries.entry("This PC has no password vault yet. Open SydaRel Keys on the PC first.", "kv_no_vault");
        english[115] = Entries.entry("Enter the SydaRel password of {n}. It opens the vault on this phone and is never sent.", "kv_unlock_text");
        english[116] = Entries.entry("SydaRel password of the PC", "kv_password");
        english[117] = Entries.entry("Open vault", "kv_unlock");
        english[118] = Entries.entry("Opening the vault\u2026", "kv_opening");
        english[119] = Entries.entry("Wrong password.", "kv_wrong");
        english[120] = Entries.entry("That didn't work. Try again.", "kv_failed");
        english[121] = Entries.entry("Search", "kv_search");
        english[122] = Entries.entry("New login", "kv_new_login");
        english[123] = Entries.entry("New secure note", "kv_new_note");
        english[124] = Entries.entry("The vault is empty.", "kv_empty");
        english[125] = Entries.entry("Nothing matches your search.", "kv_no_match");
        english[126] = Entries.entry("Payment card", "kv_card");
        english[127] = Entries.entry("Secure note", "kv_note");
        english[128] = Entries.entry("Login", "kv_login");
        // {n} is a count. With {n} = 3 the text reads "3 items can't be read on this phone." With
        // {n} = 1 it still says "items", because each key holds exactly one form and there is no
        // plural variant in these tables.
        english[129] = Entries.entry("{n} items can't be read on this phone. They are left untouched.", "kv_unreadable");
        // Three placeholders in one text. With {w} = 2, {r} = 1 and {b} = 0 it reads "On the PC: 2
        // weak, 1 reused, 0 exposed." The Arabic entry at index 130 keeps all three names.
        english[130] = Entries.entry("On the PC: {w} weak, {r} reused, {b} exposed.", "kv_health");
        english[131] = Entries.entry("Username", "kv_username");
        english[132] = Entries.entry("Password", "kv_password_item");
        english[133] = Entries.entry("Website", "kv_url");
        english[134] = Entries.entry("Notes", "kv_notes");
        english[135] = Entries.entry("Name", "kv_name");
        english[136] = Entries.entry("Verification code", "kv_totp");
        english[137] = Entries.entry("Authenticator key (optional)", "kv_totp_secret");
        // A short seconds label. With {n} = 17 it reads "17 s"; the Arabic entry at index 138 also
        // keeps {n} before its unit.
        english[138] = Entries.entry("{n} s", "kv_secs");
        english[139] = Entries.entry("That authenticator key isn't valid.", "kv_bad_totp");
        english[140] = Entries.entry("Enter a valid web address.", "kv_bad_url");
        english[141] = Entries.entry("Enter a name first.", "kv_need_name");
        english[142] = Entries.entry("Cardholder", "kv_holder");
        english[143] = Entries.entry("Card number", "kv_number");
        english[144] = Entries.entry("Expires", "kv_expiry");
        english[145] = Entries.entry("Security code", "kv_cvv");
        english[146] = Entries.entry("Show", "kv_show");
        english[147] = Entries.entry("Hide", "kv_hide");
        // The 30 seconds is fixed in the text, and the Arabic entry at index 148 contains a
        // literal 30 as well. Nothing here ties the text to the actual clearing delay, so changing
        // that delay means editing both texts.
        english[148] = Entries.entry("Copied. It clears from the clipboard in 30 seconds.", "kv_copied");
        english[149] = Entries.entry("Confirm it's you to see this secret", "kv_auth");
        english[150] = Entries.entry("Not confirmed, so the secret stays hidden.", "kv_auth_failed");
        english[151] = Entries.entry("Set a screen lock on this phone to reveal secrets.", "kv_need_lock");
        english[152] = Entries.entry("Edit", "kv_edit");
        english[153] = Entries.entry("Save", "kv_save");
        english[154] = Entries.entry("Saved", "kv_saved");
        english[155] = Entries.entry("Delete", "kv_delete");
        english[156] = Entries.entry("Deleted", "kv_deleted");
        english[157] = Entries.entry("Delete \u201c{n}\u201d from the vault on all your devices?", "kv_delete_q");
        english[158] = Entries.entry("Payment cards are edited on the PC.", "kv_card_note");
        english[159] = Entries.entry("This item was changed elsewhere. The latest version is shown; nothing was overwritten.", "kv_conflict");
        // Index 160 is the last slot of the 161-element array. Every index from 0 to 160 is
        // assigned exactly once, so fromPairs receives no null element.
        english[160] = Entries.entry("Your plan's limit of {n} vault items is reached.", "kv_quota");
        // Runs only after all 161 English slots are assigned. If the array size were raised
        // without a matching assignment, a null would reach fromPairs. The array is local to the
        // initializer, so after this line the table in englishMap is the only place these pairs
        // are kept.
        englishMap = Maps.fromPairs(english);

        // Arabic texts, same keys in the same order
        Pair[] arabic = new Pair[161];
        arabic[0] = Entries.entry("\u0641\u064a \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u0644\u0631\u0641\u0639\u2026", "up_queued");
        // Keeps {p} followed by a literal %, exactly as the English text at index 1 does, so one
        // value fills the progress text in either language.
        arabic[1] = Entries.entry("\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u0634\u0641\u064a\u0631 \u0648\u0627\u0644\u0631\u0641\u0639: {p}%", "up_running");
        arabic[2] = Entries.entry("\u0627\u0646\u0642\u0637\u0639 \u0627\u0644\u0627\u062a\u0635\u0627\u0644. \u0633\u064a\u064f\u0633\u062a\u0643\u0645\u0644 \u0627\u0644\u0631\u0641\u0639 \u062a\u0644\u0642\u0627\u0626\u064a\u064b\u0627 \u0639\u0646\u062f \u0639\u0648\u062f\u0629 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a.", "up_wait_net");
        arabic[3] = Entries.entry("\u0645\u062a\u0648\u0642\u0641 \u0645\u0624\u0642\u062a\u064b\u0627. \u0627\u0641\u062a\u062d SydaRel \u0648\u0627\u0641\u062a\u062d \u0645\u0641\u0627\u062a\u064a\u062d\u0643 \u0644\u0644\u0645\u062a\u0627\u0628\u0639\u0629.", "up_wait_keys");
        arabic[4] = Entries.entry("\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0631\u0641\u0639", "up_cancel");
        arabic[5] = Entries.entry("\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u0644\u063a\u0627\u0621 \u0647\u0630\u0627 \u0627\u0644\u0631\u0641\u0639\u061f \u0633\u064a\u064f\u062d\u0630\u0641 \u0627\u0644\u062c\u0632\u0621 \u0627\u0644\u0645\u0631\u0633\u0644 \u0645\u0646 \u0627\u0644\u062e\u0627\u062f\u0645.", "up_cancel_q");
        arabic[6] = Entries.entry("\u0623\u064f\u0644\u063a\u064a \u0627\u0644\u0631\u0641\u0639.", "up_cancelled");
        arabic[7] = Entries.entry("\u062a\u063a\u064a\u0651\u0631 \u0627\u0644\u0645\u0644\u0641 \u0623\u062b\u0646\u0627\u0621 \u0627\u0644\u0631\u0641\u0639. \u0627\u062e\u062a\u0631\u0647 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.", "up_changed");
        arabic[8] = Entries.entry("\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0647\u0630\u0627 \u0627\u0644\u0631\u0641\u0639 \u0639\u0644\u0649 \u0627\u0644\u062e\u0627\u062f\u0645. \u0627\u0628\u062f\u0623\u0647 \u0645\u0646 \u062c\u062f\u064a\u062f.", "up_gone");
        arabic[9] = Entries.entry("\u0645\u0641\u062a\u0627\u062d \u0647\u0630\u0627 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641.", "up_no_key");
        arabic[10] = Entries.entry("\u0644\u0627 \u062a\u0643\u0641\u064a \u0645\u0633\u0627\u062d\u0629 \u062e\u0637\u062a\u0643 \u0644\u0647\u0630\u0627 \u0627\u0644\u0645\u0644\u0641.", "up_quota");
        arabic[11] = Entries.entry("\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0631\u0641\u0639. \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.", "up_failed");
        arabic[12] = Entries.entry("\u062a\u0633\u062c\u064a\u0644 \u0647\u0630\u0647 \u0627\u0644\u062c\u0644\u0633\u0629", "rec_title");
        arabic[13] = Entries.entry("\u064a\u064f\u0646\u0634\u0623 \u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u0648\u064a\u064f\u062d\u0641\u0638 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641\u060c \u0648\u064a\u064f\u0638\u0647\u0631 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0623\u0646\u0643 \u062a\u0633\u062c\u0651\u0644.", "rec_text");
        arabic[14] = Entries.entry("\u0628\u062f\u0621 \u0627\u0644\u062a\u0633\u062c\u064a\u0644", "rec_start");
        arabic[15] = Entries.entry("\u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644", "rec_stop");
        arabic[16] = Entries.entry("\u0628\u062f\u0623 \u0627\u0644\u062a\u0633\u062c\u064a\u0644\u060c \u0648\u064a\u064f\u0638\u0647\u0631 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0623\u0646\u0643 \u062a\u0633\u062c\u0651\u0644.", "rec_started");
        arabic[17] = Entries.entry("\u062c\u0627\u0631\u064d \u062a\u0633\u062c\u064a\u0644 \u0647\u0630\u0647 \u0627\u0644\u062c\u0644\u0633\u0629", "rec_active");
        arabic[18] = Entries.entry("\u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u064a\u0633\u062c\u0651\u0644", "rec_pc_on");
        arabic[19] = Entries.entry("\u0627\u0644\u062a\u0633\u062c\u064a\u0644\u0627\u062a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629", "rec_saved");
        arabic[20] = Entries.entry("\u0644\u0627 \u062a\u0648\u062c\u062f \u062a\u0633\u062c\u064a\u0644\u0627\u062a \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0628\u0639\u062f.", "rec_none");
        arabic[21] = Entries.entry("\u062d\u064f\u0641\u0638 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641.", "rec_saved_note");
        arabic[22] = Entries.entry("\u062a\u0639\u0630\u0651\u0631 \u062d\u0641\u0638 \u0627\u0644\u062a\u0633\u062c\u064a\u0644.", "rec_failed");
        arabic[23] = Entries.entry("\u062a\u063a\u064a\u0651\u0631 \u062d\u062c\u0645 \u0634\u0627\u0634\u0629 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631\u060c \u0641\u062a\u0648\u0642\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0648\u062d\u064f\u0641\u0638.", "rec_size_changed");
        arabic[24] = Entries.entry("\u0645\u0633\u0627\u062d\u0629 \u0627\u0644\u0647\u0627\u062a\u0641 \u062a\u0648\u0634\u0643 \u0639\u0644\u0649 \u0627\u0644\u0646\u0641\u0627\u062f\u060c \u0641\u062a\u0648\u0642\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0648\u062d\u064f\u0641\u0638.", "rec_disk_full");
        arabic[25] = Entries.entry("\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0633\u062c\u064a\u0644", "rec_play");
        arabic[26] = Entries.entry("\u062d\u0630\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644", "rec_delete");
        arabic[27] = Entries.entry("\u0647\u0644 \u062a\u0631\u064a\u062f \u062d\u0630\u0641 \u0647\u0630\u0627 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0645\u0646 \u0627\u0644\u0647\u0627\u062a\u0641\u061f \u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0644\u062a\u0631\u0627\u062c\u0639 \u0639\u0646 \u0630\u0644\u0643.", "rec_delete_q");
        arabic[28] = Entries.entry("\u0644\u0627 \u064a\u0648\u062c\u062f \u062a\u0637\u0628\u064a\u0642 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u064a\u0634\u063a\u0651\u0644 \u0647\u0630\u0627 \u0627\u0644\u0641\u064a\u062f\u064a\u0648.", "rec_no_player");
        arabic[29] = Entries.entry("\u0645\u064a\u0632\u0629 \u0645\u062f\u0641\u0648\u0639\u0629", "rec_premium_title");
        arabic[30] = Entries.entry("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062c\u0644\u0633\u0627\u062a \u0639\u0646 \u0628\u064f\u0639\u062f \u062c\u0632\u0621 \u0645\u0646 SydaRel Premium.", "rec_premium_text");
        arabic[31] = Entries.entry("\u0627\u0644\u0645\u0634\u0627\u0647\u062f\u0648\u0646", "gu_title");
        arabic[32] = Entries.entry("\u064a\u0645\u0643\u0646 \u0644\u0644\u0645\u0634\u0627\u0647\u062f\u064a\u0646 \u0627\u0644\u0630\u064a\u0646 \u062a\u062f\u0639\u0648\u0647\u0645 \u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0634\u0627\u0634\u0629 \u0641\u0642\u0637\u060c \u062f\u0648\u0646 \u0641\u0623\u0631\u0629 \u0623\u0648 \u0644\u0648\u062d\u0629 \u0645\u0641\u0627\u062a\u064a\u062d \u0623\u0648 \u0645\u0644\u0641\u0627\u062a \u0623\u0648 \u062d\u0627\u0641\u0638\u0629. \u0648\u064a\u062d\u062a\u0627\u062c \u0643\u0644\u064c\u0651 \u0645\u0646\u0647\u0645 \u0625\u0644\u0649 \u0645\u0648\u0627\u0641\u0642\u062a\u0643.", "gu_note");
        arabic[33] = Entries.entry("\u0644\u0627 \u064a\u0648\u062c\u062f \u0645\u0634\u0627\u0647\u062f\u0648\u0646.", "gu_none");
        arabic[34] = Entries.entry("\u0628\u0627\u0646\u062a\u0638\u0627\u0631 \u0645\u0648\u0627\u0641\u0642\u062a\u0643", "gu_waiting");
        arabic[35] = Entries.entry("\u064a\u0634\u0627\u0647\u062f (\u0645\u0634\u0627\u0647\u062f\u0629 \u0641\u0642\u0637)", "gu_watching");
        arabic[36] = Entries.entry("\u0645\u0648\u0627\u0641\u0642\u0629", "gu_approve");
        arabic[37] = Entries.entry("\u0631\u0641\u0636", "gu_deny");
        arabic[38] = Entries.entry("\u0625\u0632\u0627\u0644\u0629", "gu_remove");
        // Keeps the {n} placeholder of the English gu_remove_q, so the same name value fills both
        // languages.
        arabic[39] = Entries.entry("\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u0632\u0627\u0644\u0629 {n} \u0645\u0646 \u0647\u0630\u0647 \u0627\u0644\u062c\u0644\u0633\u0629\u061f \u0633\u062a\u062a\u0648\u0642\u0641 \u0645\u0634\u0627\u0647\u062f\u062a\u0647 \u0644\u0644\u0634\u0627\u0634\u0629 \u0641\u0648\u0631\u064b\u0627.", "gu_remove_q");
        arabic[40] = Entries.entry("\u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0631\u0627\u0628\u0637", "gu_ttl");
        arabic[41] = Entries.entry("{n} \u062f\u0642\u064a\u0642\u0629", "gu_min");
        arabic[42] = Entries.entry("\u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u0631\u0627\u0628\u0637", "gu_create");
        arabic[43] = Entries.entry("\u0627\u0644\u0631\u0627\u0628\u0637 \u062c\u0627\u0647\u0632 \u0648\u0635\u0627\u0644\u062d \u062d\u062a\u0649 {t}.", "gu_ready");
        arabic[44] = Entries.entry("\u064a\u0639\u0645\u0644 \u0627\u0644\u0631\u0627\u0628\u0637 \u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629. \u0645\u0641\u062a\u0627\u062d\u0647 \u0647\u0648 \u0627\u0644\u062c\u0632\u0621 \u0628\u0639\u062f # \u0648\u0644\u0627 \u064a\u0635\u0644 \u0625\u0644\u0649 \u062e\u0627\u062f\u0645\u0646\u0627 \u0623\u0628\u062f\u064b\u0627.", "gu_once");
        arabic[45] = Entries.entry("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0631\u0627\u0628\u0637", "gu_share");
        arabic[46] = Entries.entry("\u0634\u062e\u0635 \u064a\u0631\u064a\u062f \u0627\u0644\u0645\u0634\u0627\u0647\u062f\u0629", "gu_ask_title");
        arabic[47] = Entries.entry("\u0641\u062a\u062d \u0631\u0627\u0628\u0637 \u062f\u0639\u0648\u062a\u0643. \u0648\u0627\u0641\u0642 \u0644\u064a\u0634\u0627\u0647\u062f \u0647\u0630\u0647 \u0627\u0644\u0634\u0627\u0634\u0629 (\u0645\u0634\u0627\u0647\u062f\u0629 \u0641\u0642\u0637).", "gu_ask_text");
        arabic[48] = Entries.entry("{n} \u064a\u0634\u0627\u0647\u062f \u0627\u0644\u0622\u0646.", "gu_approved");
        arabic[49] = Entries.entry("\u063a\u0627\u062f\u0631 \u0627\u0644\u0645\u0634\u0627\u0647\u062f \u0628\u0627\u0644\u0641\u0639\u0644.", "gu_gone");
        arabic[50] = Entries.entry("\u0631\u064f\u0641\u0636 {n} \u0644\u0623\u0646 \u0627\u0644\u062f\u0639\u0648\u0629 \u063a\u064a\u0631 \u0645\u0637\u0627\u0628\u0642\u0629.", "gu_rejected");
        arabic[51] = Entries.entry("\u062d\u062f\u0651\u062b SydaRel \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0644\u062a\u062a\u0645\u0643\u0646 \u0645\u0646 \u062f\u0639\u0648\u0629 \u0645\u0634\u0627\u0647\u062f\u064a\u0646.", "gu_pc_old");
        arabic[52] = Entries.entry("\u0647\u0646\u0627\u0643 \u062b\u0644\u0627\u062b\u0629 \u0631\u0648\u0627\u0628\u0637 \u0645\u0641\u062a\u0648\u062d\u0629 \u0628\u0627\u0644\u0641\u0639\u0644. \u0627\u0646\u062a\u0638\u0631 \u062d\u062a\u0649 \u064a\u064f\u0633\u062a\u062e\u062f\u0645 \u0623\u062d\u062f\u0647\u0627 \u0623\u0648 \u062a\u0646\u062a\u0647\u064a \u0635\u0644\u0627\u062d\u064a\u062a\u0647.", "gu_err_many");
        arabic[53] = Entries.entry("\u0631\u0648\u0627\u0628\u0637 \u0643\u062b\u064a\u0631\u0629 \u062e\u0644\u0627\u0644 \u0627\u0644\u0633\u0627\u0639\u0629 \u0627\u0644\u0623\u062e\u064a\u0631\u0629. \u062d\u0627\u0648\u0644 \u0644\u0627\u062d\u0642\u064b\u0627.", "gu_err_rate");
        arabic[54] = Entries.entry("\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u062c\u0644\u0633\u0629.", "gu_err_ended");
        arabic[55] = Entries.entry("\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0640 SydaRel. \u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a.", "gu_err_network");
        arabic[56] = Entries.entry("\u062a\u0639\u0630\u0651\u0631 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u0631\u0627\u0628\u0637. \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.", "gu_err_generic");
        arabic[57] = Entries.entry("\u0627\u0644\u0639\u0627\u0626\u0644\u0629", "fa_title");
        arabic[58] = Entries.entry("\u0648\u0642\u062a \u0627\u0644\u0634\u0627\u0634\u0629 \u0648\u0627\u0644\u0637\u0644\u0628\u0627\u062a \u0648\u0627\u0644\u062d\u062f \u0627\u0644\u064a\u0648\u0645\u064a", "fa_sub");
        arabic[59] = Entries.entry("\u062a\u0639\u0630\u0651\u0631 \u062a\u062d\u0645\u064a\u0644 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0639\u0627\u0626\u0644\u0629.", "fa_err");
        arabic[60] = Entries.entry("\u0644\u0633\u062a \u0636\u0645\u0646 \u0639\u0627\u0626\u0644\u0629 \u0628\u0639\u062f.", "fa_none");
        arabic[61] = Entries.entry("\u0623\u0646\u0634\u0626 \u0639\u0627\u0626\u0644\u062a\u0643 \u0648\u0623\u0636\u0641 \u0623\u062c\u0647\u0632\u0629 \u0623\u0628\u0646\u0627\u0626\u0643 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0639\u0644\u0649 \u0627\u0644\u0648\u064a\u0628\u060c \u0648\u0633\u062a\u0638\u0647\u0631 \u0647\u0646\u0627 \u0628\u0639\u062f \u0630\u0644\u0643.", "fa_none_hint");
        arabic[62] = Entries.entry("\u0627\u0641\u062a\u062d \u0645\u0641\u0627\u062a\u064a\u062d\u0643 \u0644\u0642\u0631\u0627\u0621\u0629 \u0642\u0648\u0627\u0639\u062f \u0639\u0627\u0626\u0644\u062a\u0643 \u0648\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0647\u0627.", "fa_no_key");
        arabic[63] = Entries.entry("\u0627\u0646\u062a\u0647\u062a \u062e\u0637\u0629 \u0627\u0644\u0639\u0627\u0626\u0644\u0629. \u062a\u0633\u062a\u0645\u0631 \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0641\u064a \u0627\u0644\u0639\u0645\u0644\u060c \u0644\u0643\u0646 \u0645\u0646\u062d \u0648\u0642\u062a \u0625\u0636\u0627\u0641\u064a \u064a\u062a\u0637\u0644\u0628 \u062e\u0637\u0629 \u0641\u0639\u0651\u0627\u0644\u0629.", "fa_lapsed");
        arabic[64] = Entries.entry("\u0628\u0627\u0646\u062a\u0638\u0627\u0631\u0643: {n}", "fa_requests");
        arabic[65] = Entries.entry("\u0644\u0645 \u064a\u064f\u0636\u0641 \u0623\u064a \u0637\u0641\u0644 \u0628\u0639\u062f.", "fa_no_kids");
        arabic[66] = Entries.entry("\u0625\u0636\u0627\u0641\u0629 \u0627\u0644\u0623\u0637\u0641\u0627\u0644 \u0648\u0627\u0644\u062f\u0639\u0648\u0627\u062a \u0648\u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0627\u0644\u062a\u0641\u0635\u064a\u0644\u064a\u0629 \u0645\u062a\u0627\u062d\u0629 \u0641\u064a \u062d\u0633\u0627\u0628\u0643 \u0639\u0644\u0649 \u0627\u0644\u0648\u064a\u0628.", "fa_panel_note");
        // Holds both {n} and {m}, matching English fa_asks at index 67, though the escaped text
        // places them according to its own sentence.
        arabic[67] = Entries.entry("\u064a\u0637\u0644\u0628 {n} \u0645\u062f\u0629 {m} \u062f\u0642\u064a\u0642\u0629 \u0625\u0636\u0627\u0641\u064a\u0629", "fa_asks");
        arabic[68] = Entries.entry("\u0648\u0627\u062c\u0628 \u0645\u062f\u0631\u0633\u064a", "fa_why_homework");
        arabic[69] = Entries.entry("\u0625\u0646\u0647\u0627\u0621 \u0634\u064a\u0621 \u0628\u062f\u0623\u0647", "fa_why_finish");
        arabic[70] = Entries.entry("\u0644\u0639\u0628\u0629", "fa_why_game");
        arabic[71] = Entries.entry("\u0645\u0642\u0637\u0639 \u0641\u064a\u062f\u064a\u0648", "fa_why_video");
        arabic[72] = Entries.entry("\u0645\u0643\u0627\u0644\u0645\u0629", "fa_why_call");
        arabic[73] = Entries.entry("\u0633\u0628\u0628 \u0622\u062e\u0631", "fa_why_other");
        arabic[74] = Entries.entry("\u0631\u0641\u0636", "fa_deny");
        arabic[75] = Entries.entry("\u0647\u0644 \u062a\u0631\u064a\u062f \u0631\u0641\u0636 \u0647\u0630\u0627 \u0627\u0644\u0637\u0644\u0628\u061f", "fa_deny_q");
        arabic[76] = Entries.entry("\u0631\u064f\u0641\u0636 \u0627\u0644\u0637\u0644\u0628", "fa_denied");
        arabic[77] = Entries.entry("\u0645\u064f\u0646\u062d\u062a {n} \u062f\u0642\u064a\u0642\u0629", "fa_granted");
        arabic[78] = Entries.entry("+15 \u062f\u0642\u064a\u0642\u0629", "fa_plus15");
        arabic[79] = Entries.entry("\u0625\u064a\u0642\u0627\u0641 \u0645\u0624\u0642\u062a \u0627\u0644\u0622\u0646", "fa_pause");
        arabic[80] = Entries.entry("\u0627\u0633\u062a\u0626\u0646\u0627\u0641", "fa_resume");
        arabic[81] = Entries.entry("\u0623\u064f\u0648\u0642\u0641 \u0645\u0624\u0642\u062a\u064b\u0627 \u0644\u0645\u062f\u0629 30 \u062f\u0642\u064a\u0642\u0629", "fa_paused");
        arabic[82] = Entries.entry("\u062a\u0645 \u0627\u0644\u0627\u0633\u062a\u0626\u0646\u0627\u0641", "fa_resumed");
        arabic[83] = Entries.entry("\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u064a\u0642\u0627\u0641 \u0643\u0645\u0628\u064a\u0648\u062a\u0631 {n} \u0645\u0624\u0642\u062a\u064b\u0627 \u0644\u0645\u062f\u0629 30 \u062f\u0642\u064a\u0642\u0629\u061f", "fa_pause_q");
        arabic[84] = Entries.entry("\u0627\u0644\u062d\u062f \u0627\u0644\u064a\u0648\u0645\u064a", "fa_limit");
        arabic[85] = Entries.entry("\u062d\u0641\u0638 \u0627\u0644\u062d\u062f", "fa_limit_save");
        arabic[86] = Entries.entry("\u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u062d\u062f", "fa_limit_off");
        arabic[87] = Entries.entry("\u0644\u0627 \u064a\u0648\u062c\u062f \u062d\u062f \u064a\u0648\u0645\u064a.", "fa_no_limit");
        arabic[88] = Entries.entry("\u0647\u0644 \u062a\u0631\u064a\u062f \u0636\u0628\u0637 \u0627\u0644\u062d\u062f \u0627\u0644\u064a\u0648\u0645\u064a \u0644\u0640{n} \u0639\u0644\u0649 {v}\u061f", "fa_limit_q");
        arabic[89] = Entries.entry("\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u062d\u062f \u0627\u0644\u064a\u0648\u0645\u064a \u0644\u0640{n}\u061f", "fa_limit_off_q");
        arabic[90] = Entries.entry("\u0648\u0642\u062a \u0623\u0642\u0644", "fa_less");
        arabic[91] = Entries.entry("\u0648\u0642\u062a \u0623\u0643\u062b\u0631", "fa_more");
        arabic[92] = Entries.entry("\u062d\u064f\u0641\u0638\u062a \u0627\u0644\u0642\u0648\u0627\u0639\u062f\u060c \u0648\u064a\u0637\u0628\u0651\u0642\u0647\u0627 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0639\u0646\u062f \u0627\u0644\u0645\u0632\u0627\u0645\u0646\u0629 \u0627\u0644\u062a\u0627\u0644\u064a\u0629.", "fa_rules_saved");
        arabic[93] = Entries.entry("\u063a\u064a\u0651\u0631 \u0634\u062e\u0635 \u0622\u062e\u0631 \u0647\u0630\u0647 \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0644\u0644\u062a\u0648. \u062a\u0638\u0647\u0631 \u0627\u0644\u0622\u0646 \u0623\u062d\u062f\u062b \u0646\u0633\u062e\u0629\u060c \u0648\u0644\u0645 \u064a\u064f\u0633\u062a\u0628\u062f\u0644 \u0634\u064a\u0621.", "fa_rules_stale");
        arabic[94] = Entries.entry("\u062a\u0639\u0630\u0651\u0631\u062a \u0642\u0631\u0627\u0621\u0629 \u0647\u0630\u0647 \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641\u060c \u0644\u0630\u0627 \u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u063a\u064a\u064a\u0631\u0647\u0627 \u0647\u0646\u0627.", "fa_rules_unreadable");
        arabic[95] = Entries.entry("\u0644\u0627 \u062a\u0648\u062c\u062f \u0642\u0648\u0627\u0639\u062f \u0628\u0639\u062f. \u0627\u0636\u0628\u0637\u0647\u0627 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0639\u0644\u0649 \u0627\u0644\u0648\u064a\u0628.", "fa_rules_none");
        arabic[96] = Entries.entry("\u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u064a\u0648\u0645: {v}", "fa_used");
        arabic[97] = Entries.entry("\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0645\u0633\u062c\u0651\u0644 \u0627\u0644\u064a\u0648\u0645.", "fa_no_today");
        arabic[98] = Entries.entry("\u0627\u0644\u0623\u062c\u0647\u0632\u0629: {n}", "fa_pcs");
        arabic[99] = Entries.entry("{n} \u062f\u0642\u064a\u0642\u0629", "fa_m");
        // Keeps both {h} and {m}, matching English fa_hm, so one hour-and-minute split fills
        // either language.
        arabic[100] = Entries.entry("{h} \u0633 {m} \u062f", "fa_hm");
        arabic[101] = Entries.entry("\u0636\u0645\u0646 \u0627\u0644\u062d\u062f", "fa_st_ok");
        arabic[102] = Entries.entry("\u0628\u0644\u0627 \u062d\u062f \u0627\u0644\u064a\u0648\u0645", "fa_st_free");
        arabic[103] = Entries.entry("\u0627\u0642\u062a\u0631\u0628 \u0645\u0646 \u0627\u0644\u062d\u062f", "fa_st_warn");
        arabic[104] = Entries.entry("\u0628\u0644\u063a \u0627\u0644\u062d\u062f", "fa_st_limit");
        arabic[105] = Entries.entry("\u0648\u0642\u062a \u0627\u0644\u0646\u0648\u0645", "fa_st_bedtime");
        arabic[106] = Entries.entry("\u062e\u0627\u0631\u062c \u0627\u0644\u0623\u0648\u0642\u0627\u062a \u0627\u0644\u0645\u0633\u0645\u0648\u062d\u0629", "fa_st_schedule");
        arabic[107] = Entries.entry("\u0645\u062a\u0648\u0642\u0641 \u0645\u0624\u0642\u062a\u064b\u0627", "fa_st_paused");
        arabic[108] = Entries.entry("\u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u063a\u064a\u0631 \u0645\u062a\u0635\u0644", "fa_st_offline");
        arabic[109] = Entries.entry("\u0644\u0627 \u064a\u0648\u062c\u062f \u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0645\u0631\u062a\u0628\u0637", "fa_st_none");
        arabic[110] = Entries.entry("\u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0645\u0631\u0648\u0631", "kv_title");
        arabic[111] = Entries.entry("\u062e\u0632\u0646\u0629 \u0643\u0644\u0645\u0627\u062a \u0645\u0631\u0648\u0631 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631\u060c \u0645\u0634\u0641\u0651\u0631\u0629 \u0645\u0646 \u0637\u0631\u0641 \u0625\u0644\u0649 \u0637\u0631\u0641", "kv_sub");
        arabic[112] = Entries.entry("\u0644\u0627 \u064a\u0648\u062c\u062f \u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0647\u0630\u0627 \u0627\u0644\u062d\u0633\u0627\u0628.", "kv_no_pc");
        arabic[113] = Entries.entry("\u062e\u0632\u0646\u0629 \u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0645\u0631\u0648\u0631 \u0644\u064a\u0633\u062a \u0636\u0645\u0646 \u062e\u0637\u062a\u0643.", "kv_plan");
        arabic[114] = Entries.entry("\u0644\u0627 \u062a\u0648\u062c\u062f \u062e\u0632\u0646\u0629 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0628\u0639\u062f. \u0627\u0641\u062a\u062d SydaRel Keys \u0639\u0644\u0649 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631 \u0623\u0648\u0644\u064b\u0627.", "kv_no_vault");
        arabic[115] = Entries.entry("\u0623\u062f\u062e\u0644 \u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 SydaRel \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0640{n}. \u062a\u0641\u062a\u062d \u0627\u0644\u062e\u0632\u0646\u0629 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0648\u0644\u0627 \u062a\u064f\u0631\u0633\u0644 \u0623\u0628\u062f\u064b\u0627.", "kv_unlock_text");
        arabic[116] = Entries.entry("\u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 SydaRel \u0639\u0644\u0649 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631", "kv_password");
        arabic[117] = Entries.entry("\u0641\u062a\u062d \u0627\u0644\u062e\u0632\u0646\u0629", "kv_unlock");
        arabic[118] = Entries.entry("\u062c\u0627\u0631\u064d \u0641\u062a\u062d \u0627\u0644\u062e\u0632\u0646\u0629\u2026", "kv_opening");
        arabic[119] = Entries.entry("\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d\u0629.", "kv_wrong");
        arabic[120] = Entries.entry("\u062a\u0639\u0630\u0651\u0631 \u0630\u0644\u0643. \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.", "kv_failed");
        arabic[121] = Entries.entry("\u0628\u062d\u062b", "kv_search");
        arabic[122] = Entries.entry("\u062a\u0633\u062c\u064a\u0644 \u062f\u062e\u0648\u0644 \u062c\u062f\u064a\u062f", "kv_new_login");
        arabic[123] = Entries.entry("\u0645\u0644\u0627\u062d\u0638\u0629 \u0622\u0645\u0646\u0629 \u062c\u062f\u064a\u062f\u0629", "kv_new_note");
        arabic[124] = Entries.entry("\u0627\u0644\u062e\u0632\u0646\u0629 \u0641\u0627\u0631\u063a\u0629.", "kv_empty");
        arabic[125] = Entries.entry("\u0644\u0627 \u062a\u0648\u062c\u062f \u0646\u062a\u0627\u0626\u062c \u0645\u0637\u0627\u0628\u0642\u0629.", "kv_no_match");
        arabic[126] = Entries.entry("\u0628\u0637\u0627\u0642\u0629 \u062f\u0641\u0639", "kv_card");
        arabic[127] = Entries.entry("\u0645\u0644\u0627\u062d\u0638\u0629 \u0622\u0645\u0646\u0629", "kv_note");
        arabic[128] = Entries.entry("\u062a\u0633\u062c\u064a\u0644 \u062f\u062e\u0648\u0644", "kv_login");
        arabic[129] = Entries.entry("\u062a\u0639\u0630\u0651\u0631\u062a \u0642\u0631\u0627\u0621\u0629 {n} \u0645\u0646 \u0627\u0644\u0639\u0646\u0627\u0635\u0631 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641\u060c \u0648\u062a\u064f\u0631\u0643\u062a \u062f\u0648\u0646 \u062a\u063a\u064a\u064a\u0631.", "kv_unreadable");
        // Carries all three placeholders {w}, {r} and {b}, matching English kv_health at index
        // 130.
        arabic[130] = Entries.entry("\u0639\u0644\u0649 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631: {w} \u0636\u0639\u064a\u0641\u0629\u060c {r} \u0645\u0643\u0631\u0631\u0629\u060c {b} \u0645\u0643\u0634\u0648\u0641\u0629.", "kv_health");
        arabic[131] = Entries.entry("\u0627\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645", "kv_username");
        arabic[132] = Entries.entry("\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631", "kv_password_item");
        arabic[133] = Entries.entry("\u0627\u0644\u0645\u0648\u0642\u0639", "kv_url");
        arabic[134] = Entries.entry("\u0645\u0644\u0627\u062d\u0638\u0627\u062a", "kv_notes");
        arabic[135] = Entries.entry("\u0627\u0644\u0627\u0633\u0645", "kv_name");
        arabic[136] = Entries.entry("\u0631\u0645\u0632 \u0627\u0644\u062a\u062d\u0642\u0642", "kv_totp");
        arabic[137] = Entries.entry("\u0645\u0641\u062a\u0627\u062d \u0627\u0644\u0645\u0635\u0627\u062f\u0642\u0629 (\u0627\u062e\u062a\u064a\u0627\u0631\u064a)", "kv_totp_secret");
        arabic[138] = Entries.entry("{n} \u062b", "kv_secs");
        arabic[139] = Entries.entry("\u0645\u0641\u062a\u0627\u062d \u0627\u0644\u0645\u0635\u0627\u062f\u0642\u0629 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d.", "kv_bad_totp");
        arabic[140] = Entries.entry("\u0623\u062f\u062e\u0644 \u0639\u0646\u0648\u0627\u0646 \u0648\u064a\u0628 \u0635\u0627\u0644\u062d\u064b\u0627.", "kv_bad_url");
        arabic[141] = Entries.entry("\u0623\u062f\u062e\u0644 \u0627\u0633\u0645\u064b\u0627 \u0623\u0648\u0644\u064b\u0627.", "kv_need_name");
        arabic[142] = Entries.entry("\u0627\u0633\u0645 \u062d\u0627\u0645\u0644 \u0627\u0644\u0628\u0637\u0627\u0642\u0629", "kv_holder");
        arabic[143] = Entries.entry("\u0631\u0642\u0645 \u0627\u0644\u0628\u0637\u0627\u0642\u0629", "kv_number");
        arabic[144] = Entries.entry("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0627\u0646\u062a\u0647\u0627\u0621", "kv_expiry");
        arabic[145] = Entries.entry("\u0631\u0645\u0632 \u0627\u0644\u0623\u0645\u0627\u0646", "kv_cvv");
        arabic[146] = Entries.entry("\u0625\u0638\u0647\u0627\u0631", "kv_show");
        arabic[147] = Entries.entry("\u0625\u062e\u0641\u0627\u0621", "kv_hide");
        arabic[148] = Entries.entry("\u062a\u0645 \u0627\u0644\u0646\u0633\u062e\u060c \u0648\u0633\u064a\u064f\u0645\u0633\u062d \u0645\u0646 \u0627\u0644\u062d\u0627\u0641\u0638\u0629 \u062e\u0644\u0627\u0644 30 \u062b\u0627\u0646\u064a\u0629.", "kv_copied");
        arabic[149] = Entries.entry("\u0623\u0643\u0651\u062f \u0647\u0648\u064a\u062a\u0643 \u0644\u0631\u0624\u064a\u0629 \u0647\u0630\u0627 \u0627\u0644\u0633\u0631", "kv_auth");
        arabic[150] = Entries.entry("\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u062a\u0623\u0643\u064a\u062f\u060c \u0644\u0630\u0627 \u064a\u0628\u0642\u0649 \u0627\u0644\u0633\u0631 \u0645\u062e\u0641\u064a\u064b\u0627.", "kv_auth_failed");
        arabic[151] = Entries.entry("\u0627\u0636\u0628\u0637 \u0642\u0641\u0644 \u0634\u0627\u0634\u0629 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0644\u0625\u0638\u0647\u0627\u0631 \u0627\u0644\u0623\u0633\u0631\u0627\u0631.", "kv_need_lock");
        arabic[152] = Entries.entry("\u062a\u0639\u062f\u064a\u0644", "kv_edit");
        arabic[153] = Entries.entry("\u062d\u0641\u0638", "kv_save");
        arabic[154] = Entries.entry("\u062a\u0645 \u0627\u0644\u062d\u0641\u0638", "kv_saved");
        arabic[155] = Entries.entry("\u062d\u0630\u0641", "kv_delete");
        arabic[156] = Entries.entry("\u062a\u0645 \u0627\u0644\u062d\u0630\u0641", "kv_deleted");
        arabic[157] = Entries.entry("\u0647\u0644 \u062a\u0631\u064a\u062f \u062d\u0630\u0641 \u00ab{n}\u00bb \u0645\u0646 \u0627\u0644\u062e\u0632\u0646\u0629 \u0639\u0644\u0649 \u062c\u0645\u064a\u0639 \u0623\u062c\u0647\u0632\u062a\u0643\u061f", "kv_delete_q");
        arabic[158] = Entries.entry("\u062a\u064f\u0639\u062f\u064e\u0651\u0644 \u0628\u0637\u0627\u0642\u0627\u062a \u0627\u0644\u062f\u0641\u0639 \u0645\u0646 \u0627\u0644\u0643\u0645\u0628\u064a\u0648\u062a\u0631.", "kv_card_note");
        arabic[159] = Entries.entry("\u0639\u064f\u062f\u0651\u0644 \u0647\u0630\u0627 \u0627\u0644\u0639\u0646\u0635\u0631 \u0645\u0646 \u0645\u0643\u0627\u0646 \u0622\u062e\u0631. \u062a\u0638\u0647\u0631 \u0627\u0644\u0622\u0646 \u0623\u062d\u062f\u062b \u0646\u0633\u062e\u0629\u060c \u0648\u0644\u0645 \u064a\u064f\u0633\u062a\u0628\u062f\u0644 \u0634\u064a\u0621.", "kv_conflict");
        // Last Arabic slot, index 160, with the same key as English index 160. Both arrays end at
        // the same key, which confirms that their 161 slots line up.
        arabic[160] = Entries.entry("\u0628\u0644\u063a\u062a \u062d\u062f \u062e\u0637\u062a\u0643 \u0648\u0647\u0648 {n} \u0639\u0646\u0635\u0631 \u0641\u064a \u0627\u0644\u062e\u0632\u0646\u0629.", "kv_quota");
        // Built the same way as englishMap, after every Arabic slot is set. Class initialization
        // is serialized by the JVM, so any thread that uses this class sees both final fields
        // already assigned.
        arabicMap = Maps.fromPairs(arabic);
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
        // Same unchecked raw cast as in arabicStrings; it succeeds as long as Maps.fromPairs
        // returned a Map when englishMap was built.
        return (Map) englishMap;
    }
}
