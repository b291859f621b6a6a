/*
 * Builds two lookup tables of user-facing interface text, one English and one Arabic, each keyed
 * by short snake_case identifiers such as "pm_title" or "sf_vault_moved". The English table is
 * filled in a static initializer from named locals that are then gathered into one array. The
 * Arabic table is built inline in a single field initializer. Both arrays go to kotlin.collections.MapsKt.mapOf and the
 * result is kept as a plain Object. The two getters only cast those stored objects to Map, so
 * kotlin.collections.MapsKt.mapOf has to return a Map for them to succeed. Keys come in prefixed groups (pm, lay, sh, as,
 * sc, sf), and both tables list those groups in the same order.
 */
package strings;

import kotlin.Pair;

import java.util.Map;
import ca.a_2;
import da.a0_2;

/**
 * Declared abstract and given only static members, so it is never instantiated and only holds the
 * two tables. Both tables are built once, during class initialization, which the language runs on
 * first use of a static member such as either getter or either field.
 */
public abstract class StringsPart2 {
    /**
     * Final but not assigned at its declaration, so the compiler requires the static block below
     * to assign it exactly once on every path. It is typed as Object, so its Map view comes only
     * through getEnglishStrings.
     */
    public static final Object englishStrings;

    static {
        // Entries up to asIntro and asAllPcs use the Pair constructor with the key first and the
        // English text second, for example key "retry" with text "Try again". The kotlin.TuplesKt.to calls
        // further down take the same two values in the opposite order.
        Pair retry = new Pair("retry", "Try again");
        // Permission-screen texts follow a pattern where each feature has a title key and a
        // matching "_sub" key that holds its one-line description, for example pm_files with
        // pm_files_sub. Adding a feature means adding both keys in both languages.
        Pair pmTitle = new Pair("pm_title", "Permissions");
        Pair pmOpen = new Pair("pm_open", "Device permissions");
        Pair pmIntro = new Pair("pm_intro", "Choose what your account may do on this PC. The owner at the PC can change these too.");
        // The five feature pairs from here to pm_control_sub each name one remote capability. The
        // Arabic table repeats them in the same order, which keeps a side-by-side comparison of
        // the two lists straightforward.
        Pair pmRemote = new Pair("pm_remote", "Remote commands");
        Pair pmRemoteSub = new Pair("pm_remote_sub", "Lock, restart and the other commands sent from your account.");
        Pair pmFiles = new Pair("pm_files", "Files");
        Pair pmFilesSub = new Pair("pm_files_sub", "Browse this PC's files and send files to it.");
        Pair pmCamera = new Pair("pm_camera", "Camera and photos");
        Pair pmCameraSub = new Pair("pm_camera_sub", "Take a photo or watch the camera from your account.");
        Pair pmUnlock = new Pair("pm_unlock", "Remote unlock");
        Pair pmUnlockSub = new Pair("pm_unlock_sub", "Approve or perform an unlock of SydaRel from your account.");
        Pair pmControl = new Pair("pm_control", "Screen control");
        Pair pmControlSub = new Pair("pm_control_sub", "See the screen and use the mouse and keyboard remotely.");
        // The pm_apps pair and the note after it describe a default state and a second switch on
        // the PC. Nothing in this table sets or checks either one, so if that behaviour changes,
        // this wording and its Arabic counterpart have to be edited to match.
        Pair pmApps = new Pair("pm_apps", "Apps: see and end programs");
        Pair pmAppsSub = new Pair("pm_apps_sub", "List the programs running in your Windows session and end one, like Task Manager. Off by default.");
        Pair pmAppsPcNote = new Pair("pm_apps_pc_note", "The PC must allow this too: in SydaRel on the PC, open Settings → Account and turn on “Programs”.");
        // pm_saved, pm_allow and pm_turn_off are short labels. They pair with the three
        // confirmation questions that follow, one label for each direction of a change.
        Pair pmSaved = new Pair("pm_saved", "Permission saved");
        Pair pmAllow = new Pair("pm_allow", "Allow");
        Pair pmTurnOff = new Pair("pm_turn_off", "Turn off");
        // The {p} and {n} tokens are stored verbatim, and these tables perform no substitution.
        // Every language entry under this key therefore keeps both tokens spelled exactly the
        // same. The Arabic text wraps {p} in «» where the English uses curly quotes, which shows
        // the quoting may differ while the token names may not.
        Pair pmConfirmOn = new Pair("pm_confirm_on", "Allow “{p}” on {n}?");
        Pair pmConfirmOff = new Pair("pm_confirm_off", "Turn off “{p}” on {n}?");
        // A third confirmation variant that adds a warning about open sessions. It is a separate
        // key from pm_confirm_off rather than a suffix appended to it, so each language can phrase
        // the combined sentence as one unit.
        Pair pmConfirmOffSession = new Pair("pm_confirm_off_session", "Turn off “{p}” on {n}? Any remote session open on this PC will end now.");
        // Keyboard-layout texts: a title, a subtitle, a success message and a failure message. The
        // failure text covers two separate causes in one sentence, so this key alone does not tell
        // which cause occurred.
        Pair layTitle = new Pair("lay_title", "PC keyboard language");
        Pair laySub = new Pair("lay_sub", "Switches the language of the active window on the PC.");
        Pair laySet = new Pair("lay_set", "Keyboard language changed on the PC.");
        Pair layUnavailable = new Pair("lay_unavailable", "This keyboard language isn't installed on the PC, or no window is active.");
        // sh_title and sh_open hold identical English text under different keys. This lets the two
        // places that show them be reworded independently. The Arabic table also gives them the
        // same text.
        Pair shTitle = new Pair("sh_title", "Share links");
        Pair shOpen = new Pair("sh_open", "Share links");
        Pair shOpenSub = new Pair("sh_open_sub", "Private, encrypted links to your files");
        // The intro and the two "ready" notes below explain the link-sharing model in words only.
        // The keys hold descriptive text and carry no settings.
        Pair shIntro = new Pair("sh_intro", "A link carries its own key, so the server cannot read the file. Anyone who has the link can download it until it ends.");
        Pair shNew = new Pair("sh_new", "New share link");
        Pair shEmpty = new Pair("sh_empty", "You have no share links yet.");
        Pair shUploading = new Pair("sh_uploading", "Encrypting and uploading…");
        Pair shLocked = new Pair("sh_locked", "Unlock your keys to use share links.");
        // The 100 MB figure exists only inside this sentence, and nothing here checks a file size.
        // Changing the real limit elsewhere means editing this English entry and the Arabic
        // sh_too_big by hand.
        Pair shTooBig = new Pair("sh_too_big", "Files up to 100 MB can be shared from the phone.");
        Pair shNoLink = new Pair("sh_no_link", "This link can't be copied again here. Revoke it and make a new one.");
        Pair shCopy = new Pair("sh_copy", "Copy link");
        Pair shCopied = new Pair("sh_copied", "Link copied");
        Pair shReady = new Pair("sh_ready", "Your link is ready");
        Pair shReadyNote = new Pair("sh_ready_note", "Anyone with this link can download the file. Share it only with people you trust.");
        Pair shReadyPw = new Pair("sh_ready_pw", "Send the password separately: the link alone cannot open the file.");
        // sh_revoke is the button label and sh_revoke_q the question asked before acting.
        // sh_revoked is the result message, and the same three-step pattern recurs for startup
        // items and error clearing further down.
        Pair shRevoke = new Pair("sh_revoke", "Revoke");
        Pair shRevokeQ = new Pair("sh_revoke_q", "Revoke this link? It will stop working for everyone right away.");
        Pair shRevoked = new Pair("sh_revoked", "Link revoked");
        // sh_active and sh_ended are the two status labels a link can show. The Arabic entries are
        // single words as well, which keeps the two tables close in length for narrow layouts.
        Pair shActive = new Pair("sh_active", "Active");
        Pair shEnded = new Pair("sh_ended", "Ended");
        // sh_dl uses {n}, and sh_dl_of uses {n} and {m}. The English puts the number before the
        // noun, while the Arabic entries put a label first and the numbers after a colon. A
        // translation may therefore move tokens anywhere as long as each token name survives
        // unchanged.
        Pair shDl = new Pair("sh_dl", "{n} downloads");
        Pair shDlOf = new Pair("sh_dl_of", "{n} of {m} downloads");
        // {t} is a third token name, kept literally like {n} and {m}. How the time inside it is
        // formatted is not decided in this table.
        Pair shExpires = new Pair("sh_expires", "Ends {t}");
        Pair shHasPw = new Pair("sh_has_pw", "Password");
        Pair shOneTime = new Pair("sh_one_time", "One download");
        Pair shExpiry = new Pair("sh_expiry", "Link ends after");
        // The four expiry labels carry their numbers inside the text. For example, sh_exp_week
        // reads "7 days" and sh_exp_month reads "30 days", so the key names alone do not fix the
        // period.
        Pair shExpHour = new Pair("sh_exp_hour", "1 hour");
        Pair shExpDay = new Pair("sh_exp_day", "1 day");
        Pair shExpWeek = new Pair("sh_exp_week", "7 days");
        Pair shExpMonth = new Pair("sh_exp_month", "30 days");
        Pair shOnce = new Pair("sh_once", "Delete after the first download");
        Pair shOnceSub = new Pair("sh_once_sub", "The file and the link are removed once it is downloaded.");
        // The 1–1000 range is part of the label only. These tables do not validate any entered
        // number, so the range stated here and in the Arabic entry must be kept in step with
        // wherever it is enforced.
        Pair shMax = new Pair("sh_max", "Most downloads (optional, 1–1000)");
        Pair shPassword = new Pair("sh_password", "Password (optional)");
        // This warning pairs with sh_password just above. Both are separate keys so that the
        // optional-field label and its consequence can be styled differently.
        Pair shPasswordNote = new Pair("sh_password_note", "If you lose it, the link cannot be opened.");
        Pair shCreate = new Pair("sh_create", "Create link");
        // Startup-item texts begin here, with the same key prefix used for the whole group through
        // as_kind_explorer_policy.
        Pair asTitle = new Pair("as_title", "System changes");
        Pair asOpenSub = new Pair("as_open_sub", "What starts with Windows on your PCs");
        Pair asIntro = new Pair("as_intro", "Everything set to start with Windows on your PCs, with the items that need a look first. The PC applies your choice the next time it checks in.");
        Pair asAllPcs = new Pair("as_all_pcs", "All PCs");
        // From here on, entries are built with kotlin.TuplesKt.to, whose first argument is the display text and
        // whose second is the key. This is the reverse of the Pair constructor above. Copying a
        // line between the two styles without swapping the arguments would file the sentence under
        // a key named after the sentence.
        Pair asEmpty = kotlin.TuplesKt.to("as_empty", "No startup items recorded yet.");
        Pair asCount = kotlin.TuplesKt.to("as_count", "{n} startup items");
        Pair asFlagged = kotlin.TuplesKt.to("as_flagged", "{n} need a look");
        // Three risk labels, ordered from most to least concern. The matching Arabic entries keep
        // the same order and the same key suffixes.
        Pair asRiskSuspicious = kotlin.TuplesKt.to("as_risk_suspicious", "Suspicious");
        Pair asRiskNotable = kotlin.TuplesKt.to("as_risk_notable", "Worth a look");
        Pair asRiskNormal = kotlin.TuplesKt.to("as_risk_normal", "Normal");
        // as_keep and as_remove are the two choices offered for an item, and as_remove_q is the
        // question for the destructive one. as_sent and as_gone describe the two outcomes after a
        // choice is sent.
        Pair asKeep = kotlin.TuplesKt.to("as_keep", "Keep");
        Pair asRemove = kotlin.TuplesKt.to("as_remove", "Remove");
        Pair asRemoveQ = kotlin.TuplesKt.to("as_remove_q", "Remove this startup item from the PC?");
        Pair asSent = kotlin.TuplesKt.to("as_sent", "Sent to the PC. It will apply when it next checks in.");
        Pair asGone = kotlin.TuplesKt.to("as_gone", "This item is no longer on the PC. Refresh the list.");
        // Scope labels use the suffixes user and machine in their keys, but the visible text says
        // "This user" and "All users". Key names and wording are independent, so the text can
        // change without touching any key.
        Pair asScopeUser = kotlin.TuplesKt.to("as_scope_user", "This user");
        Pair asScopeMachine = kotlin.TuplesKt.to("as_scope_machine", "All users");
        // Seven kind labels, one per startup mechanism, each keyed with the as_kind_ prefix plus a
        // lower-case suffix such as runonce or scheduled_task.
        Pair asKindRun = kotlin.TuplesKt.to("as_kind_run", "Startup entry");
        Pair asKindRunonce = kotlin.TuplesKt.to("as_kind_runonce", "Runs once");
        Pair asKindStartupFolder = kotlin.TuplesKt.to("as_kind_startup_folder", "Startup folder");
        Pair asKindScheduledTask = kotlin.TuplesKt.to("as_kind_scheduled_task", "Scheduled task");
        Pair asKindService = kotlin.TuplesKt.to("as_kind_service", "Service");
        Pair asKindWinlogon = kotlin.TuplesKt.to("as_kind_winlogon", "Sign-in setting");
        Pair asKindExplorerPolicy = kotlin.TuplesKt.to("as_kind_explorer_policy", "Explorer policy");
        // Security-centre texts start here. The five sc_tab_ keys name tabs, and the four
        // sc_group_ keys name filters.
        Pair scTitle = kotlin.TuplesKt.to("sc_title", "Security Centre");
        Pair scOpenSub = kotlin.TuplesKt.to("sc_open_sub", "Attempts, intruders, errors and vault backups");
        Pair scTabFeed = kotlin.TuplesKt.to("sc_tab_feed", "Timeline");
        Pair scTabIntruder = kotlin.TuplesKt.to("sc_tab_intruder", "Intruders");
        Pair scTabErrors = kotlin.TuplesKt.to("sc_tab_errors", "Errors");
        Pair scTabVault = kotlin.TuplesKt.to("sc_tab_vault", "Vault keys");
        Pair scTabState = kotlin.TuplesKt.to("sc_tab_state", "PCs");
        Pair scGroupAll = kotlin.TuplesKt.to("sc_group_all", "All");
        Pair scGroupAttempts = kotlin.TuplesKt.to("sc_group_attempts", "Attempts");
        Pair scGroupTamper = kotlin.TuplesKt.to("sc_group_tamper", "Tampering");
        Pair scGroupAccount = kotlin.TuplesKt.to("sc_group_account", "Account");
        Pair scFeedEmpty = kotlin.TuplesKt.to("sc_feed_empty", "No security events yet.");
        Pair scMore = kotlin.TuplesKt.to("sc_more", "Show more");
        // sc_high, sc_warn and sc_info are separate from the four sc_sev_ keys below, even though
        // sc_info and sc_sev_info both read "Info" and sc_warn and sc_sev_warning both read
        // "Warning". Distinct keys let the two sets diverge later without any lookup changing.
        Pair scHigh = kotlin.TuplesKt.to("sc_high", "High");
        Pair scWarn = kotlin.TuplesKt.to("sc_warn", "Warning");
        Pair scInfo = kotlin.TuplesKt.to("sc_info", "Info");
        Pair scIntruderEmpty = kotlin.TuplesKt.to("sc_intruder_empty", "No intruder photos or recordings.");
        // The intruder note and the two delete texts below mention a copy kept outside the list.
        // That is wording only, and this table does not manage any such copy.
        Pair scIntruderNote = kotlin.TuplesKt.to("sc_intruder_note", "Fetched on demand from your private Telegram copy.");
        Pair scViewMedia = kotlin.TuplesKt.to("sc_view_media", "Open this record");
        Pair scMediaGone = kotlin.TuplesKt.to("sc_media_gone", "This record is no longer available.");
        Pair scDeleteMedia = kotlin.TuplesKt.to("sc_delete_media", "Delete record");
        Pair scDeleteMediaQ = kotlin.TuplesKt.to("sc_delete_media_q", "Delete this record from the list? The copy in Telegram stays.");
        Pair scDelete = kotlin.TuplesKt.to("sc_delete", "Delete");
        Pair scErrorsEmpty = kotlin.TuplesKt.to("sc_errors_empty", "No errors logged. All clear.");
        // sc_errors_count and sc_error_times both use the {n} token. The Arabic versions move {n}
        // after a colon, the same reordering used for the download counts.
        Pair scErrorsCount = kotlin.TuplesKt.to("sc_errors_count", "{n} errors logged");
        Pair scErrorsClear = kotlin.TuplesKt.to("sc_errors_clear", "Clear errors");
        Pair scErrorsClearQ = kotlin.TuplesKt.to("sc_errors_clear_q", "Clear the error list for all your PCs? This cannot be undone.");
        Pair scErrorLogged = kotlin.TuplesKt.to("sc_error_logged", "Logged for review. SydaRel keeps working.");
        Pair scErrorTimes = kotlin.TuplesKt.to("sc_error_times", "{n} times");
        Pair scSelfHeal = kotlin.TuplesKt.to("sc_self_heal", "Fixes itself");
        // Four severity labels, mildest to harshest: info, warning, error, fatal. sc_sev_fatal is
        // shown as "Critical", so the key suffix and the visible word differ.
        Pair scSevInfo = kotlin.TuplesKt.to("sc_sev_info", "Info");
        Pair scSevWarning = kotlin.TuplesKt.to("sc_sev_warning", "Warning");
        Pair scSevError = kotlin.TuplesKt.to("sc_sev_error", "Error");
        Pair scSevFatal = kotlin.TuplesKt.to("sc_sev_fatal", "Critical");
        // Vault texts cover three summary states (none, some missing, all backed up) and two
        // per-PC labels. The how-to sentence is shown when a backup is missing.
        Pair scVaultEmpty = kotlin.TuplesKt.to("sc_vault_empty", "None of your PCs has a vault yet.");
        Pair scVaultNeed = kotlin.TuplesKt.to("sc_vault_need", "Some vault keys are not backed up.");
        Pair scVaultOk = kotlin.TuplesKt.to("sc_vault_ok", "All vault keys are backed up.");
        Pair scVaultBacked = kotlin.TuplesKt.to("sc_vault_backed", "Backed up");
        Pair scVaultNot = kotlin.TuplesKt.to("sc_vault_not", "Not backed up");
        Pair scVaultHow = kotlin.TuplesKt.to("sc_vault_how", "Open SydaRel on this PC and back up the vault key to your account. The key is encrypted and never sent in the clear.");
        // sc_mode_lost and sc_mode_unknown are the only two mode labels kept in this table.
        // sc_recently is a separate presence label rather than a mode.
        Pair scModeLost = kotlin.TuplesKt.to("sc_mode_lost", "Lost");
        Pair scModeUnknown = kotlin.TuplesKt.to("sc_mode_unknown", "Unknown");
        Pair scRecently = kotlin.TuplesKt.to("sc_recently", "Recently online");
        // Security-feed event titles start here. sf_other carries the most general wording of the
        // group.
        Pair sfOther = kotlin.TuplesKt.to("sf_other", "Security event");
        // The five sf_attempt_ keys cover lock-screen outcomes. Their wording separates failed,
        // tampered and special-method unlocks, so each needs its own key.
        Pair sfAttemptFail = kotlin.TuplesKt.to("sf_attempt_fail", "Wrong password at the lock screen");
        Pair sfAttemptTamper = kotlin.TuplesKt.to("sf_attempt_tamper", "Tampering at the lock screen");
        Pair sfAttemptDuress = kotlin.TuplesKt.to("sf_attempt_duress", "Duress code used");
        Pair sfAttemptSecret = kotlin.TuplesKt.to("sf_attempt_secret", "Unlocked with the secret method");
        Pair sfAttemptRecovery = kotlin.TuplesKt.to("sf_attempt_recovery", "Unlocked with a recovery code");
        // Photo, video and audio intruder records each get a separate title. This matches the
        // media types mentioned in sc_intruder_empty.
        Pair sfIntruderPhoto = kotlin.TuplesKt.to("sf_intruder_photo", "Intruder photo");
        Pair sfIntruderVideo = kotlin.TuplesKt.to("sf_intruder_video", "Intruder video");
        Pair sfIntruderAudio = kotlin.TuplesKt.to("sf_intruder_audio", "Intruder audio recording");
        // Tamper and presence events follow. sf_tamper is the general form of the two more
        // specific tamper titles just before it.
        Pair sfTamperKill = kotlin.TuplesKt.to("sf_tamper_kill", "SydaRel was force-closed");
        Pair sfTamperClose = kotlin.TuplesKt.to("sf_tamper_close", "Someone tried to close SydaRel");
        Pair sfTamper = kotlin.TuplesKt.to("sf_tamper", "Tampering detected");
        Pair sfIntruder = kotlin.TuplesKt.to("sf_intruder", "Intruder detected at the PC");
        Pair sfApproach = kotlin.TuplesKt.to("sf_approach", "Someone approached the PC");
        Pair sfSecretUnlock = kotlin.TuplesKt.to("sf_secret_unlock", "Secret unlock used");
        // Account sign-in events begin here. The entries run from failures and denials to
        // successes and sign-outs, then on to credential and key changes.
        Pair sfSigninFail = kotlin.TuplesKt.to("sf_signin_fail", "Failed sign-in to your account");
        Pair sfOtpFail = kotlin.TuplesKt.to("sf_otp_fail", "Wrong sign-in code entered");
        Pair sfSigninDenied = kotlin.TuplesKt.to("sf_signin_denied", "Sign-in request denied");
        Pair sfStepupDenied = kotlin.TuplesKt.to("sf_stepup_denied", "Security confirmation denied");
        Pair sfQrDenied = kotlin.TuplesKt.to("sf_qr_denied", "QR sign-in denied");
        Pair sfPasskeyCloned = kotlin.TuplesKt.to("sf_passkey_cloned", "A passkey may have been copied");
        Pair sfSigninOk = kotlin.TuplesKt.to("sf_signin_ok", "Signed in to your account");
        Pair sfSignout = kotlin.TuplesKt.to("sf_signout", "Signed out");
        Pair sfSessionsRevoked = kotlin.TuplesKt.to("sf_sessions_revoked", "All sessions signed out");
        Pair sfPasswordSet = kotlin.TuplesKt.to("sf_password_set", "Account password set");
        Pair sfPasswordChanged = kotlin.TuplesKt.to("sf_password_changed", "Account password changed");
        Pair sfKeyReset = kotlin.TuplesKt.to("sf_key_reset", "Account keys reset");
        Pair sfRecoveryCodes = kotlin.TuplesKt.to("sf_recovery_codes", "New recovery codes created");
        Pair sfPasskeyAdded = kotlin.TuplesKt.to("sf_passkey_added", "Passkey added");
        Pair sfPasskeyRemoved = kotlin.TuplesKt.to("sf_passkey_removed", "Passkey removed");
        // Connection events for linked services and the phone app follow the credential events.
        // The Arabic table keeps this same order.
        Pair sfGoogleLinked = kotlin.TuplesKt.to("sf_google_linked", "Google account linked");
        Pair sfTelegramConnected = kotlin.TuplesKt.to("sf_telegram_connected", "Telegram connected");
        Pair sfAppConnected = kotlin.TuplesKt.to("sf_app_connected", "Phone app connected");
        Pair sfAppRevoked = kotlin.TuplesKt.to("sf_app_revoked", "Phone app signed out");
        // Device and vault lifecycle events follow, and the feed titles end with the two
        // remote-unlock events.
        Pair sfDeviceLinked = kotlin.TuplesKt.to("sf_device_linked", "PC linked to your account");
        Pair sfDeviceUnlinked = kotlin.TuplesKt.to("sf_device_unlinked", "PC removed from your account");
        Pair sfDeviceRestored = kotlin.TuplesKt.to("sf_device_restored", "PC restored after reinstall");
        Pair sfVaultRecovered = kotlin.TuplesKt.to("sf_vault_recovered", "Vault key recovered");
        Pair sfVaultMoved = kotlin.TuplesKt.to("sf_vault_moved", "Vault moved to another PC");
        Pair sfVaultGrant = kotlin.TuplesKt.to("sf_vault_grant", "Vault access granted");
        Pair sfRemoteUnlock = kotlin.TuplesKt.to("sf_remote_unlock", "SydaRel unlocked remotely");
        Pair sfUnlockDecision = kotlin.TuplesKt.to("sf_unlock_decision", "Unlock request answered");
        // Gathers the 172 locals declared above, from retry through sf_unlock_decision, into one
        // array in declaration order. A new English entry needs both a local above and a place in
        // this list, because a local left out of the array never reaches the table even though it
        // compiles.
        englishStrings = kotlin.collections.MapsKt.mapOf(new Pair[] {
                retry, pmTitle, pmOpen, pmIntro, pmRemote, pmRemoteSub, pmFiles, pmFilesSub, pmCamera, pmCameraSub, pmUnlock, pmUnlockSub, pmControl, pmControlSub, pmApps, pmAppsSub, pmAppsPcNote, pmSaved, pmAllow, pmTurnOff, pmConfirmOn, pmConfirmOff, pmConfirmOffSession, layTitle, laySub, laySet, layUnavailable, shTitle, shOpen, shOpenSub, shIntro, shNew, shEmpty, shUploading, shLocked, shTooBig, shNoLink,
                shCopy, shCopied, shReady, shReadyNote, shReadyPw, shRevoke, shRevokeQ, shRevoked, shActive, shEnded, shDl, shDlOf, shExpires, shHasPw, shOneTime, shExpiry, shExpHour, shExpDay, shExpWeek, shExpMonth, shOnce, shOnceSub, shMax, shPassword, shPasswordNote, shCreate, asTitle, asOpenSub, asIntro, asAllPcs, asEmpty, asCount, asFlagged, asRiskSuspicious, asRiskNotable, asRiskNormal, asKeep, asRemove, asRemoveQ, asSent,
                asGone, asScopeUser, asScopeMachine, asKindRun, asKindRunonce, asKindStartupFolder, asKindScheduledTask, asKindService, asKindWinlogon, asKindExplorerPolicy, scTitle, scOpenSub, scTabFeed, scTabIntruder, scTabErrors, scTabVault, scTabState, scGroupAll, scGroupAttempts, scGroupTamper, scGroupAccount, scFeedEmpty, scMore, scHigh, scWarn, scInfo, scIntruderEmpty, scIntruderNote, scViewMedia, scMediaGone, scDeleteMedia, scDeleteMediaQ, scDelete, scErrorsEmpty, scErrorsCount, scErrorsClear, scErrorsClearQ, scErrorLogged, scErrorTimes, scSelfHeal, scSevInfo, scSevWarning, scSevError, scSevFatal, scVaultEmpty, scVaultNeed, scVaultOk, scVaultBacked, scVaultNot,
                scVaultHow, scModeLost, scModeUnknown, scRecently, sfOther, sfAttemptFail, sfAttemptTamper, sfAttemptDuress, sfAttemptSecret, sfAttemptRecovery, sfIntruderPhoto, sfIntruderVideo, sfIntruderAudio, sfTamperKill, sfTamperClose, sfTamper, sfIntruder, sfApproach, sfSecretUnlock, sfSigninFail, sfOtpFail, sfSigninDenied, sfStepupDenied, sfQrDenied, sfPasskeyCloned, sfSigninOk, sfSignout, sfSessionsRevoked, sfPasswordSet, sfPasswordChanged, sfKeyReset, sfRecoveryCodes, sfPasskeyAdded, sfPasskeyRemoved, sfGoogleLinked, sfTelegramConnected, sfAppConnected, sfAppRevoked, sfDeviceLinked, sfDeviceUnlinked, sfDeviceRestored, sfVaultRecovered, sfVaultMoved, sfVaultGrant, sfRemoteUnlock, sfUnlockDecision });
    }

    /**
     * Built inline as a field initializer, which the language runs after the static block above
     * because it appears later in the class. Neither table reads the other, so this order has no
     * effect on the results. Every element uses kotlin.TuplesKt.to with the Arabic text first and the key
     * second. A key missing here is simply absent from the Arabic Map, since nothing in this class
     * checks that the two tables hold the same keys.
     */
    public static final Object arabicStrings = kotlin.collections.MapsKt.mapOf(new Pair[] { kotlin.TuplesKt.to("retry", "إعادة المحاولة"), kotlin.TuplesKt.to("pm_title", "الصلاحيات"), kotlin.TuplesKt.to("pm_open", "صلاحيات الجهاز"), kotlin.TuplesKt.to("pm_intro", "اختر ما يمكن لحسابك فعله على هذا الكمبيوتر. ويمكن تغيير ذلك من الكمبيوتر أيضًا."), kotlin.TuplesKt.to("pm_remote", "الأوامر عن بُعد"), kotlin.TuplesKt.to("pm_remote_sub", "القفل وإعادة التشغيل وسائر الأوامر المرسلة من حسابك."), kotlin.TuplesKt.to("pm_files", "الملفات"), kotlin.TuplesKt.to("pm_files_sub", "تصفّح ملفات هذا الكمبيوتر وإرسال الملفات إليه."), kotlin.TuplesKt.to("pm_camera", "الكاميرا والصور"), kotlin.TuplesKt.to("pm_camera_sub", "التقاط صورة أو مشاهدة الكاميرا من حسابك."), kotlin.TuplesKt.to("pm_unlock", "فتح القفل عن بُعد"), kotlin.TuplesKt.to("pm_unlock_sub", "الموافقة على فتح قفل SydaRel أو تنفيذه من حسابك."), kotlin.TuplesKt.to("pm_control", "التحكم في الشاشة"), kotlin.TuplesKt.to("pm_control_sub", "عرض الشاشة واستخدام الفأرة ولوحة المفاتيح عن بُعد."), kotlin.TuplesKt.to("pm_apps", "التطبيقات: عرض البرامج وإنهاؤها"), kotlin.TuplesKt.to("pm_apps_sub", "عرض البرامج العاملة في جلسة Windows وإنهاء أي منها، مثل مدير المهام. متوقفة افتراضيًا."), kotlin.TuplesKt.to("pm_apps_pc_note", "يلزم السماح بذلك على الكمبيوتر أيضًا: افتح SydaRel على الكمبيوتر، ثم الإعدادات ← الحساب، وفعِّل «البرامج»."), kotlin.TuplesKt.to("pm_saved", "حُفظت الصلاحية"), kotlin.TuplesKt.to("pm_allow", "سماح"), kotlin.TuplesKt.to("pm_turn_off", "إيقاف"), kotlin.TuplesKt.to("pm_confirm_on", "هل تريد السماح بـ«{p}» على {n}؟"), kotlin.TuplesKt.to("pm_confirm_off", "هل تريد إيقاف «{p}» على {n}؟"), kotlin.TuplesKt.to("pm_confirm_off_session", "هل تريد إيقاف «{p}» على {n}؟ ستنتهي الآن أي جلسة تحكم مفتوحة على هذا الكمبيوتر."), kotlin.TuplesKt.to("lay_title", "لغة لوحة مفاتيح الكمبيوتر"), kotlin.TuplesKt.to("lay_sub", "تبدّل لغة النافذة النشطة على الكمبيوتر."), kotlin.TuplesKt.to("lay_set", "تغيّرت لغة لوحة المفاتيح على الكمبيوتر."), kotlin.TuplesKt.to("lay_unavailable", "هذه اللغة غير مثبتة على الكمبيوتر، أو لا توجد نافذة نشطة."), kotlin.TuplesKt.to("sh_title", "روابط المشاركة"), kotlin.TuplesKt.to("sh_open", "روابط المشاركة"), kotlin.TuplesKt.to("sh_open_sub", "روابط خاصة ومشفّرة لملفاتك"), kotlin.TuplesKt.to("sh_intro", "يحمل الرابط مفتاحه بنفسه، فلا يستطيع الخادم قراءة الملف. ويمكن لكل من لديه الرابط تنزيله حتى تنتهي صلاحيته."), kotlin.TuplesKt.to("sh_new", "رابط مشاركة جديد"), kotlin.TuplesKt.to("sh_empty", "لا توجد لديك روابط مشاركة بعد."), kotlin.TuplesKt.to("sh_uploading", "جارٍ التشفير والرفع…"), kotlin.TuplesKt.to("sh_locked", "افتح مفاتيحك لاستخدام روابط المشاركة."), kotlin.TuplesKt.to("sh_too_big", "يمكن مشاركة الملفات حتى 100 ميغابايت من الهاتف."), kotlin.TuplesKt.to("sh_no_link", "تعذّر نسخ هذا الرابط مرة أخرى هنا. ألغِه وأنشئ رابطًا جديدًا."), kotlin.TuplesKt.to("sh_copy", "نسخ الرابط"), kotlin.TuplesKt.to("sh_copied", "نُسخ الرابط"), kotlin.TuplesKt.to("sh_ready", "رابطك جاهز"), kotlin.TuplesKt.to("sh_ready_note", "يمكن لأي شخص لديه هذا الرابط تنزيل الملف، فلا تشاركه إلا مع من تثق به."), kotlin.TuplesKt.to("sh_ready_pw", "أرسل كلمة المرور بطريقة منفصلة؛ فالرابط وحده لا يفتح الملف."), kotlin.TuplesKt.to("sh_revoke", "إلغاء الرابط"), kotlin.TuplesKt.to("sh_revoke_q", "هل تريد إلغاء هذا الرابط؟ سيتوقف عن العمل للجميع فورًا."), kotlin.TuplesKt.to("sh_revoked", "أُلغي الرابط"), kotlin.TuplesKt.to("sh_active", "نشط"), kotlin.TuplesKt.to("sh_ended", "منتهٍ"), kotlin.TuplesKt.to("sh_dl", "مرات التنزيل: {n}"),
            kotlin.TuplesKt.to("sh_dl_of", "التنزيلات: {n} من {m}"), kotlin.TuplesKt.to("sh_expires", "ينتهي في {t}"), kotlin.TuplesKt.to("sh_has_pw", "بكلمة مرور"), kotlin.TuplesKt.to("sh_one_time", "تنزيل واحد"), kotlin.TuplesKt.to("sh_expiry", "ينتهي الرابط بعد"), kotlin.TuplesKt.to("sh_exp_hour", "ساعة واحدة"), kotlin.TuplesKt.to("sh_exp_day", "يوم واحد"), kotlin.TuplesKt.to("sh_exp_week", "7 أيام"), kotlin.TuplesKt.to("sh_exp_month", "30 يومًا"), kotlin.TuplesKt.to("sh_once", "الحذف بعد أول تنزيل"), kotlin.TuplesKt.to("sh_once_sub", "يُحذف الملف والرابط بمجرد تنزيله."), kotlin.TuplesKt.to("sh_max", "الحد الأقصى للتنزيلات (اختياري، 1–1000)"), kotlin.TuplesKt.to("sh_password", "كلمة مرور (اختيارية)"), kotlin.TuplesKt.to("sh_password_note", "إذا فقدتها فلن يمكن فتح الرابط."), kotlin.TuplesKt.to("sh_create", "إنشاء الرابط"), kotlin.TuplesKt.to("as_title", "تغييرات النظام"), kotlin.TuplesKt.to("as_open_sub", "ما يبدأ مع Windows على أجهزتك"), kotlin.TuplesKt.to("as_intro", "كل ما يبدأ تشغيله مع Windows على أجهزتك، وتظهر أولًا العناصر التي تحتاج إلى مراجعة. يطبّق الكمبيوتر اختيارك عند اتصاله التالي."), kotlin.TuplesKt.to("as_all_pcs", "كل الأجهزة"), kotlin.TuplesKt.to("as_empty", "لم تُسجَّل عناصر بدء تشغيل بعد."), kotlin.TuplesKt.to("as_count", "عناصر بدء التشغيل: {n}"), kotlin.TuplesKt.to("as_flagged", "تحتاج إلى مراجعة: {n}"), kotlin.TuplesKt.to("as_risk_suspicious", "مشبوه"), kotlin.TuplesKt.to("as_risk_notable", "يستحق المراجعة"), kotlin.TuplesKt.to("as_risk_normal", "عادي"), kotlin.TuplesKt.to("as_keep", "إبقاء"), kotlin.TuplesKt.to("as_remove", "إزالة"), kotlin.TuplesKt.to("as_remove_q", "هل تريد إزالة عنصر بدء التشغيل هذا من الكمبيوتر؟"), kotlin.TuplesKt.to("as_sent", "أُرسل إلى الكمبيوتر، وسيُنفَّذ عند اتصاله التالي."), kotlin.TuplesKt.to("as_gone", "لم يعد هذا العنصر موجودًا على الكمبيوتر. حدِّث القائمة."), kotlin.TuplesKt.to("as_scope_user", "هذا المستخدم"), kotlin.TuplesKt.to("as_scope_machine", "كل المستخدمين"), kotlin.TuplesKt.to("as_kind_run", "عنصر بدء تشغيل"), kotlin.TuplesKt.to("as_kind_runonce", "يعمل مرة واحدة"), kotlin.TuplesKt.to("as_kind_startup_folder", "مجلد بدء التشغيل"), kotlin.TuplesKt.to("as_kind_scheduled_task", "مهمة مجدولة"), kotlin.TuplesKt.to("as_kind_service", "خدمة"), kotlin.TuplesKt.to("as_kind_winlogon", "إعداد تسجيل الدخول"), kotlin.TuplesKt.to("as_kind_explorer_policy", "سياسة المستكشف"), kotlin.TuplesKt.to("sc_title", "مركز الأمان"), kotlin.TuplesKt.to("sc_open_sub", "المحاولات والمتسلّلون والأخطاء ونسخ مفاتيح الخزنة"), kotlin.TuplesKt.to("sc_tab_feed", "السجل الزمني"), kotlin.TuplesKt.to("sc_tab_intruder", "المتسلّلون"), kotlin.TuplesKt.to("sc_tab_errors", "الأخطاء"), kotlin.TuplesKt.to("sc_tab_vault", "مفاتيح الخزنة"), kotlin.TuplesKt.to("sc_tab_state", "الأجهزة"), kotlin.TuplesKt.to("sc_group_all", "الكل"), kotlin.TuplesKt.to("sc_group_attempts", "المحاولات"), kotlin.TuplesKt.to("sc_group_tamper", "العبث"), kotlin.TuplesKt.to("sc_group_account", "الحساب"), kotlin.TuplesKt.to("sc_feed_empty", "لا توجد أحداث أمنية بعد."), kotlin.TuplesKt.to("sc_more", "عرض المزيد"), kotlin.TuplesKt.to("sc_high", "مرتفع"), kotlin.TuplesKt.to("sc_warn", "تحذير"), kotlin.TuplesKt.to("sc_info", "معلومة"), kotlin.TuplesKt.to("sc_intruder_empty", "لا توجد صور أو تسجيلات لمتسلّلين."), kotlin.TuplesKt.to("sc_intruder_note", "تُجلب عند الطلب من نسختك الخاصة في Telegram."), kotlin.TuplesKt.to("sc_view_media", "فتح هذا السجل"), kotlin.TuplesKt.to("sc_media_gone", "لم يعد هذا السجل متاحًا."), kotlin.TuplesKt.to("sc_delete_media", "حذف السجل"), kotlin.TuplesKt.to("sc_delete_media_q", "هل تريد حذف هذا السجل من القائمة؟ تبقى النسخة الموجودة في Telegram."), kotlin.TuplesKt.to("sc_delete", "حذف"), kotlin.TuplesKt.to("sc_errors_empty", "لا توجد أخطاء مسجّلة. كل شيء سليم."), kotlin.TuplesKt.to("sc_errors_count", "الأخطاء المسجّلة: {n}"),
            kotlin.TuplesKt.to("sc_errors_clear", "مسح الأخطاء"), kotlin.TuplesKt.to("sc_errors_clear_q", "هل تريد مسح قائمة الأخطاء لكل أجهزتك؟ لا يمكن التراجع عن ذلك."), kotlin.TuplesKt.to("sc_error_logged", "سُجّل للمراجعة، ويواصل SydaRel العمل."), kotlin.TuplesKt.to("sc_error_times", "عدد المرات: {n}"), kotlin.TuplesKt.to("sc_self_heal", "يُصلَح تلقائيًا"), kotlin.TuplesKt.to("sc_sev_info", "معلومة"), kotlin.TuplesKt.to("sc_sev_warning", "تحذير"), kotlin.TuplesKt.to("sc_sev_error", "خطأ"), kotlin.TuplesKt.to("sc_sev_fatal", "حرج"), kotlin.TuplesKt.to("sc_vault_empty", "لا توجد خزنة على أي من أجهزتك بعد."), kotlin.TuplesKt.to("sc_vault_need", "بعض مفاتيح الخزنة بلا نسخة احتياطية."), kotlin.TuplesKt.to("sc_vault_ok", "كل مفاتيح الخزنة لها نسخة احتياطية."), kotlin.TuplesKt.to("sc_vault_backed", "محفوظ احتياطيًا"), kotlin.TuplesKt.to("sc_vault_not", "بلا نسخة احتياطية"), kotlin.TuplesKt.to("sc_vault_how", "افتح SydaRel على هذا الكمبيوتر وانسخ مفتاح الخزنة احتياطيًا إلى حسابك. يُشفَّر المفتاح ولا يُرسل مكشوفًا أبدًا."), kotlin.TuplesKt.to("sc_mode_lost", "مفقود"), kotlin.TuplesKt.to("sc_mode_unknown", "غير معروف"), kotlin.TuplesKt.to("sc_recently", "متصل مؤخرًا"), kotlin.TuplesKt.to("sf_other", "حدث أمني"), kotlin.TuplesKt.to("sf_attempt_fail", "كلمة مرور خاطئة على شاشة القفل"), kotlin.TuplesKt.to("sf_attempt_tamper", "محاولة عبث بشاشة القفل"), kotlin.TuplesKt.to("sf_attempt_duress", "استُخدم رمز الإكراه"), kotlin.TuplesKt.to("sf_attempt_secret", "فُتح القفل بالطريقة السرية"), kotlin.TuplesKt.to("sf_attempt_recovery", "فُتح القفل برمز الاسترداد"), kotlin.TuplesKt.to("sf_intruder_photo", "صورة متسلّل"), kotlin.TuplesKt.to("sf_intruder_video", "فيديو متسلّل"), kotlin.TuplesKt.to("sf_intruder_audio", "تسجيل صوتي لمتسلّل"), kotlin.TuplesKt.to("sf_tamper_kill", "أُغلق SydaRel قسرًا"), kotlin.TuplesKt.to("sf_tamper_close", "محاولة لإغلاق SydaRel"), kotlin.TuplesKt.to("sf_tamper", "رُصدت محاولة عبث"), kotlin.TuplesKt.to("sf_intruder", "رُصد متسلّل عند الكمبيوتر"), kotlin.TuplesKt.to("sf_approach", "اقترب شخص من الكمبيوتر"), kotlin.TuplesKt.to("sf_secret_unlock", "استُخدم الفتح السري"), kotlin.TuplesKt.to("sf_signin_fail", "محاولة دخول فاشلة إلى حسابك"), kotlin.TuplesKt.to("sf_otp_fail", "أُدخل رمز دخول خاطئ"), kotlin.TuplesKt.to("sf_signin_denied", "رُفض طلب تسجيل دخول"),
            kotlin.TuplesKt.to("sf_stepup_denied", "رُفض تأكيد أمني"), kotlin.TuplesKt.to("sf_qr_denied", "رُفض الدخول بالرمز"), kotlin.TuplesKt.to("sf_passkey_cloned", "ربما نُسخ أحد مفاتيح المرور"), kotlin.TuplesKt.to("sf_signin_ok", "تسجيل دخول إلى حسابك"), kotlin.TuplesKt.to("sf_signout", "تسجيل خروج"), kotlin.TuplesKt.to("sf_sessions_revoked", "أُنهيت جميع الجلسات"), kotlin.TuplesKt.to("sf_password_set", "عُيّنت كلمة مرور الحساب"), kotlin.TuplesKt.to("sf_password_changed", "تغيّرت كلمة مرور الحساب"), kotlin.TuplesKt.to("sf_key_reset", "أُعيد تعيين مفاتيح الحساب"), kotlin.TuplesKt.to("sf_recovery_codes", "أُنشئت رموز استرداد جديدة"), kotlin.TuplesKt.to("sf_passkey_added", "أُضيف مفتاح مرور"), kotlin.TuplesKt.to("sf_passkey_removed", "أُزيل مفتاح مرور"), kotlin.TuplesKt.to("sf_google_linked", "رُبط حساب Google"), kotlin.TuplesKt.to("sf_telegram_connected", "رُبط Telegram"), kotlin.TuplesKt.to("sf_app_connected", "رُبط تطبيق الهاتف"), kotlin.TuplesKt.to("sf_app_revoked", "سُجّل خروج تطبيق الهاتف"), kotlin.TuplesKt.to("sf_device_linked", "رُبط كمبيوتر بحسابك"), kotlin.TuplesKt.to("sf_device_unlinked", "أُزيل كمبيوتر من حسابك"), kotlin.TuplesKt.to("sf_device_restored", "استُعيد كمبيوتر بعد إعادة التثبيت"), kotlin.TuplesKt.to("sf_vault_recovered", "استُرد مفتاح الخزنة"), kotlin.TuplesKt.to("sf_vault_moved", "نُقلت الخزنة إلى كمبيوتر آخر"), kotlin.TuplesKt.to("sf_vault_grant", "مُنح وصول إلى الخزنة"), kotlin.TuplesKt.to("sf_remote_unlock", "فُتح SydaRel عن بُعد"), kotlin.TuplesKt.to("sf_unlock_decision", "تمت الإجابة على طلب فتح القفل") });

    /**
     * Returns the stored Arabic table under the raw Map type, so keys and values come back as
     * Object and callers cast them themselves. Every call returns the same object, so a change
     * made through one caller's reference is seen by all others.
     */
    public static Map getArabicStrings() {
        // If kotlin.collections.MapsKt.mapOf returned something other than a Map, this cast would throw ClassCastException
        // on each call, not during class initialization.
        return (Map) StringsPart2.arabicStrings;
    }

    /**
     * The English counterpart of getArabicStrings. It works the same way on the table assigned in
     * the static block, with the same shared-instance and raw-type behaviour.
     */
    public static Map getEnglishStrings() {
        // Reading the static field here is what first triggers class initialization, if nothing
        // else has. As a result, both tables are built before this cast runs.
        return (Map) StringsPart2.englishStrings;
    }
}
