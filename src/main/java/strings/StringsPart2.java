/*
 * Builds two lookup tables of user-facing interface text, one English and one Arabic, each keyed
 * by short snake_case identifiers such as "pm_title" or "sf_vault_moved". The English table is
 * filled in a static initializer from named locals that are then gathered into one array. The
 * Arabic table is built inline in a single field initializer. Both arrays go to a0_2.c0 and the
 * result is kept as a plain Object. The two getters only cast those stored objects to Map, so
 * a0_2.c0 has to return a Map for them to succeed. Keys come in prefixed groups (pm, lay, sh, as,
 * sc, sf), and both tables list those groups in the same order.
 */
package strings;

import java.util.Map;
import ca.a_2;
import ca.k_2;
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
        // Entries up to asIntro and asAllPcs use the k_2 constructor with the key first and the
        // English text second, for example key "retry" with text "Try again". The a_2.f calls
        // further down take the same two values in the opposite order.
        k_2 retry = new k_2("retry", "Try again");
        // Permission-screen texts follow a pattern where each feature has a title key and a
        // matching "_sub" key that holds its one-line description, for example pm_files with
        // pm_files_sub. Adding a feature means adding both keys in both languages.
        k_2 pmTitle = new k_2("pm_title", "Permissions");
        k_2 pmOpen = new k_2("pm_open", "Device permissions");
        k_2 pmIntro = new k_2("pm_intro", "Choose what your account may do on this PC. The owner at the PC can change these too.");
        // The five feature pairs from here to pm_control_sub each name one remote capability. The
        // Arabic table repeats them in the same order, which keeps a side-by-side comparison of
        // the two lists straightforward.
        k_2 pmRemote = new k_2("pm_remote", "Remote commands");
        k_2 pmRemoteSub = new k_2("pm_remote_sub", "Lock, restart and the other commands sent from your account.");
        k_2 pmFiles = new k_2("pm_files", "Files");
        k_2 pmFilesSub = new k_2("pm_files_sub", "Browse this PC's files and send files to it.");
        k_2 pmCamera = new k_2("pm_camera", "Camera and photos");
        k_2 pmCameraSub = new k_2("pm_camera_sub", "Take a photo or watch the camera from your account.");
        k_2 pmUnlock = new k_2("pm_unlock", "Remote unlock");
        k_2 pmUnlockSub = new k_2("pm_unlock_sub", "Approve or perform an unlock of SydaRel from your account.");
        k_2 pmControl = new k_2("pm_control", "Screen control");
        k_2 pmControlSub = new k_2("pm_control_sub", "See the screen and use the mouse and keyboard remotely.");
        // The pm_apps pair and the note after it describe a default state and a second switch on
        // the PC. Nothing in this table sets or checks either one, so if that behaviour changes,
        // this wording and its Arabic counterpart have to be edited to match.
        k_2 pmApps = new k_2("pm_apps", "Apps: see and end programs");
        k_2 pmAppsSub = new k_2("pm_apps_sub", "List the programs running in your Windows session and end one, like Task Manager. Off by default.");
        k_2 pmAppsPcNote = new k_2("pm_apps_pc_note", "The PC must allow this too: in SydaRel on the PC, open Settings → Account and turn on “Programs”.");
        // pm_saved, pm_allow and pm_turn_off are short labels. They pair with the three
        // confirmation questions that follow, one label for each direction of a change.
        k_2 pmSaved = new k_2("pm_saved", "Permission saved");
        k_2 pmAllow = new k_2("pm_allow", "Allow");
        k_2 pmTurnOff = new k_2("pm_turn_off", "Turn off");
        // The {p} and {n} tokens are stored verbatim, and these tables perform no substitution.
        // Every language entry under this key therefore keeps both tokens spelled exactly the
        // same. The Arabic text wraps {p} in «» where the English uses curly quotes, which shows
        // the quoting may differ while the token names may not.
        k_2 pmConfirmOn = new k_2("pm_confirm_on", "Allow “{p}” on {n}?");
        k_2 pmConfirmOff = new k_2("pm_confirm_off", "Turn off “{p}” on {n}?");
        // A third confirmation variant that adds a warning about open sessions. It is a separate
        // key from pm_confirm_off rather than a suffix appended to it, so each language can phrase
        // the combined sentence as one unit.
        k_2 pmConfirmOffSession = new k_2("pm_confirm_off_session", "Turn off “{p}” on {n}? Any remote session open on this PC will end now.");
        // Keyboard-layout texts: a title, a subtitle, a success message and a failure message. The
        // failure text covers two separate causes in one sentence, so this key alone does not tell
        // which cause occurred.
        k_2 layTitle = new k_2("lay_title", "PC keyboard language");
        k_2 laySub = new k_2("lay_sub", "Switches the language of the active window on the PC.");
        k_2 laySet = new k_2("lay_set", "Keyboard language changed on the PC.");
        k_2 layUnavailable = new k_2("lay_unavailable", "This keyboard language isn't installed on the PC, or no window is active.");
        // sh_title and sh_open hold identical English text under different keys. This lets the two
        // places that show them be reworded independently. The Arabic table also gives them the
        // same text.
        k_2 shTitle = new k_2("sh_title", "Share links");
        k_2 shOpen = new k_2("sh_open", "Share links");
        k_2 shOpenSub = new k_2("sh_open_sub", "Private, encrypted links to your files");
        // The intro and the two "ready" notes below explain the link-sharing model in words only.
        // The keys hold descriptive text and carry no settings.
        k_2 shIntro = new k_2("sh_intro", "A link carries its own key, so the server cannot read the file. Anyone who has the link can download it until it ends.");
        k_2 shNew = new k_2("sh_new", "New share link");
        k_2 shEmpty = new k_2("sh_empty", "You have no share links yet.");
        k_2 shUploading = new k_2("sh_uploading", "Encrypting and uploading…");
        k_2 shLocked = new k_2("sh_locked", "Unlock your keys to use share links.");
        // The 100 MB figure exists only inside this sentence, and nothing here checks a file size.
        // Changing the real limit elsewhere means editing this English entry and the Arabic
        // sh_too_big by hand.
        k_2 shTooBig = new k_2("sh_too_big", "Files up to 100 MB can be shared from the phone.");
        k_2 shNoLink = new k_2("sh_no_link", "This link can't be copied again here. Revoke it and make a new one.");
        k_2 shCopy = new k_2("sh_copy", "Copy link");
        k_2 shCopied = new k_2("sh_copied", "Link copied");
        k_2 shReady = new k_2("sh_ready", "Your link is ready");
        k_2 shReadyNote = new k_2("sh_ready_note", "Anyone with this link can download the file. Share it only with people you trust.");
        k_2 shReadyPw = new k_2("sh_ready_pw", "Send the password separately: the link alone cannot open the file.");
        // sh_revoke is the button label and sh_revoke_q the question asked before acting.
        // sh_revoked is the result message, and the same three-step pattern recurs for startup
        // items and error clearing further down.
        k_2 shRevoke = new k_2("sh_revoke", "Revoke");
        k_2 shRevokeQ = new k_2("sh_revoke_q", "Revoke this link? It will stop working for everyone right away.");
        k_2 shRevoked = new k_2("sh_revoked", "Link revoked");
        // sh_active and sh_ended are the two status labels a link can show. The Arabic entries are
        // single words as well, which keeps the two tables close in length for narrow layouts.
        k_2 shActive = new k_2("sh_active", "Active");
        k_2 shEnded = new k_2("sh_ended", "Ended");
        // sh_dl uses {n}, and sh_dl_of uses {n} and {m}. The English puts the number before the
        // noun, while the Arabic entries put a label first and the numbers after a colon. A
        // translation may therefore move tokens anywhere as long as each token name survives
        // unchanged.
        k_2 shDl = new k_2("sh_dl", "{n} downloads");
        k_2 shDlOf = new k_2("sh_dl_of", "{n} of {m} downloads");
        // {t} is a third token name, kept literally like {n} and {m}. How the time inside it is
        // formatted is not decided in this table.
        k_2 shExpires = new k_2("sh_expires", "Ends {t}");
        k_2 shHasPw = new k_2("sh_has_pw", "Password");
        k_2 shOneTime = new k_2("sh_one_time", "One download");
        k_2 shExpiry = new k_2("sh_expiry", "Link ends after");
        // The four expiry labels carry their numbers inside the text. For example, sh_exp_week
        // reads "7 days" and sh_exp_month reads "30 days", so the key names alone do not fix the
        // period.
        k_2 shExpHour = new k_2("sh_exp_hour", "1 hour");
        k_2 shExpDay = new k_2("sh_exp_day", "1 day");
        k_2 shExpWeek = new k_2("sh_exp_week", "7 days");
        k_2 shExpMonth = new k_2("sh_exp_month", "30 days");
        k_2 shOnce = new k_2("sh_once", "Delete after the first download");
        k_2 shOnceSub = new k_2("sh_once_sub", "The file and the link are removed once it is downloaded.");
        // The 1–1000 range is part of the label only. These tables do not validate any entered
        // number, so the range stated here and in the Arabic entry must be kept in step with
        // wherever it is enforced.
        k_2 shMax = new k_2("sh_max", "Most downloads (optional, 1–1000)");
        k_2 shPassword = new k_2("sh_password", "Password (optional)");
        // This warning pairs with sh_password just above. Both are separate keys so that the
        // optional-field label and its consequence can be styled differently.
        k_2 shPasswordNote = new k_2("sh_password_note", "If you lose it, the link cannot be opened.");
        k_2 shCreate = new k_2("sh_create", "Create link");
        // Startup-item texts begin here, with the same key prefix used for the whole group through
        // as_kind_explorer_policy.
        k_2 asTitle = new k_2("as_title", "System changes");
        k_2 asOpenSub = new k_2("as_open_sub", "What starts with Windows on your PCs");
        k_2 asIntro = new k_2("as_intro", "Everything set to start with Windows on your PCs, with the items that need a look first. The PC applies your choice the next time it checks in.");
        k_2 asAllPcs = new k_2("as_all_pcs", "All PCs");
        // From here on, entries are built with a_2.f, whose first argument is the display text and
        // whose second is the key. This is the reverse of the k_2 constructor above. Copying a
        // line between the two styles without swapping the arguments would file the sentence under
        // a key named after the sentence.
        k_2 asEmpty = a_2.f("No startup items recorded yet.", "as_empty");
        k_2 asCount = a_2.f("{n} startup items", "as_count");
        k_2 asFlagged = a_2.f("{n} need a look", "as_flagged");
        // Three risk labels, ordered from most to least concern. The matching Arabic entries keep
        // the same order and the same key suffixes.
        k_2 asRiskSuspicious = a_2.f("Suspicious", "as_risk_suspicious");
        k_2 asRiskNotable = a_2.f("Worth a look", "as_risk_notable");
        k_2 asRiskNormal = a_2.f("Normal", "as_risk_normal");
        // as_keep and as_remove are the two choices offered for an item, and as_remove_q is the
        // question for the destructive one. as_sent and as_gone describe the two outcomes after a
        // choice is sent.
        k_2 asKeep = a_2.f("Keep", "as_keep");
        k_2 asRemove = a_2.f("Remove", "as_remove");
        k_2 asRemoveQ = a_2.f("Remove this startup item from the PC?", "as_remove_q");
        k_2 asSent = a_2.f("Sent to the PC. It will apply when it next checks in.", "as_sent");
        k_2 asGone = a_2.f("This item is no longer on the PC. Refresh the list.", "as_gone");
        // Scope labels use the suffixes user and machine in their keys, but the visible text says
        // "This user" and "All users". Key names and wording are independent, so the text can
        // change without touching any key.
        k_2 asScopeUser = a_2.f("This user", "as_scope_user");
        k_2 asScopeMachine = a_2.f("All users", "as_scope_machine");
        // Seven kind labels, one per startup mechanism, each keyed with the as_kind_ prefix plus a
        // lower-case suffix such as runonce or scheduled_task.
        k_2 asKindRun = a_2.f("Startup entry", "as_kind_run");
        k_2 asKindRunonce = a_2.f("Runs once", "as_kind_runonce");
        k_2 asKindStartupFolder = a_2.f("Startup folder", "as_kind_startup_folder");
        k_2 asKindScheduledTask = a_2.f("Scheduled task", "as_kind_scheduled_task");
        k_2 asKindService = a_2.f("Service", "as_kind_service");
        k_2 asKindWinlogon = a_2.f("Sign-in setting", "as_kind_winlogon");
        k_2 asKindExplorerPolicy = a_2.f("Explorer policy", "as_kind_explorer_policy");
        // Security-centre texts start here. The five sc_tab_ keys name tabs, and the four
        // sc_group_ keys name filters.
        k_2 scTitle = a_2.f("Security Centre", "sc_title");
        k_2 scOpenSub = a_2.f("Attempts, intruders, errors and vault backups", "sc_open_sub");
        k_2 scTabFeed = a_2.f("Timeline", "sc_tab_feed");
        k_2 scTabIntruder = a_2.f("Intruders", "sc_tab_intruder");
        k_2 scTabErrors = a_2.f("Errors", "sc_tab_errors");
        k_2 scTabVault = a_2.f("Vault keys", "sc_tab_vault");
        k_2 scTabState = a_2.f("PCs", "sc_tab_state");
        k_2 scGroupAll = a_2.f("All", "sc_group_all");
        k_2 scGroupAttempts = a_2.f("Attempts", "sc_group_attempts");
        k_2 scGroupTamper = a_2.f("Tampering", "sc_group_tamper");
        k_2 scGroupAccount = a_2.f("Account", "sc_group_account");
        k_2 scFeedEmpty = a_2.f("No security events yet.", "sc_feed_empty");
        k_2 scMore = a_2.f("Show more", "sc_more");
        // sc_high, sc_warn and sc_info are separate from the four sc_sev_ keys below, even though
        // sc_info and sc_sev_info both read "Info" and sc_warn and sc_sev_warning both read
        // "Warning". Distinct keys let the two sets diverge later without any lookup changing.
        k_2 scHigh = a_2.f("High", "sc_high");
        k_2 scWarn = a_2.f("Warning", "sc_warn");
        k_2 scInfo = a_2.f("Info", "sc_info");
        k_2 scIntruderEmpty = a_2.f("No intruder photos or recordings.", "sc_intruder_empty");
        // The intruder note and the two delete texts below mention a copy kept outside the list.
        // That is wording only, and this table does not manage any such copy.
        k_2 scIntruderNote = a_2.f("Fetched on demand from your private Telegram copy.", "sc_intruder_note");
        k_2 scViewMedia = a_2.f("Open this record", "sc_view_media");
        k_2 scMediaGone = a_2.f("This record is no longer available.", "sc_media_gone");
        k_2 scDeleteMedia = a_2.f("Delete record", "sc_delete_media");
        k_2 scDeleteMediaQ = a_2.f("Delete this record from the list? The copy in Telegram stays.", "sc_delete_media_q");
        k_2 scDelete = a_2.f("Delete", "sc_delete");
        k_2 scErrorsEmpty = a_2.f("No errors logged. All clear.", "sc_errors_empty");
        // sc_errors_count and sc_error_times both use the {n} token. The Arabic versions move {n}
        // after a colon, the same reordering used for the download counts.
        k_2 scErrorsCount = a_2.f("{n} errors logged", "sc_errors_count");
        k_2 scErrorsClear = a_2.f("Clear errors", "sc_errors_clear");
        k_2 scErrorsClearQ = a_2.f("Clear the error list for all your PCs? This cannot be undone.", "sc_errors_clear_q");
        k_2 scErrorLogged = a_2.f("Logged for review. SydaRel keeps working.", "sc_error_logged");
        k_2 scErrorTimes = a_2.f("{n} times", "sc_error_times");
        k_2 scSelfHeal = a_2.f("Fixes itself", "sc_self_heal");
        // Four severity labels, mildest to harshest: info, warning, error, fatal. sc_sev_fatal is
        // shown as "Critical", so the key suffix and the visible word differ.
        k_2 scSevInfo = a_2.f("Info", "sc_sev_info");
        k_2 scSevWarning = a_2.f("Warning", "sc_sev_warning");
        k_2 scSevError = a_2.f("Error", "sc_sev_error");
        k_2 scSevFatal = a_2.f("Critical", "sc_sev_fatal");
        // Vault texts cover three summary states (none, some missing, all backed up) and two
        // per-PC labels. The how-to sentence is shown when a backup is missing.
        k_2 scVaultEmpty = a_2.f("None of your PCs has a vault yet.", "sc_vault_empty");
        k_2 scVaultNeed = a_2.f("Some vault keys are not backed up.", "sc_vault_need");
        k_2 scVaultOk = a_2.f("All vault keys are backed up.", "sc_vault_ok");
        k_2 scVaultBacked = a_2.f("Backed up", "sc_vault_backed");
        k_2 scVaultNot = a_2.f("Not backed up", "sc_vault_not");
        k_2 scVaultHow = a_2.f("Open SydaRel on this PC and back up the vault key to your account. The key is encrypted and never sent in the clear.", "sc_vault_how");
        // sc_mode_lost and sc_mode_unknown are the only two mode labels kept in this table.
        // sc_recently is a separate presence label rather than a mode.
        k_2 scModeLost = a_2.f("Lost", "sc_mode_lost");
        k_2 scModeUnknown = a_2.f("Unknown", "sc_mode_unknown");
        k_2 scRecently = a_2.f("Recently online", "sc_recently");
        // Security-feed event titles start here. sf_other carries the most general wording of the
        // group.
        k_2 sfOther = a_2.f("Security event", "sf_other");
        // The five sf_attempt_ keys cover lock-screen outcomes. Their wording separates failed,
        // tampered and special-method unlocks, so each needs its own key.
        k_2 sfAttemptFail = a_2.f("Wrong password at the lock screen", "sf_attempt_fail");
        k_2 sfAttemptTamper = a_2.f("Tampering at the lock screen", "sf_attempt_tamper");
        k_2 sfAttemptDuress = a_2.f("Duress code used", "sf_attempt_duress");
        k_2 sfAttemptSecret = a_2.f("Unlocked with the secret method", "sf_attempt_secret");
        k_2 sfAttemptRecovery = a_2.f("Unlocked with a recovery code", "sf_attempt_recovery");
        // Photo, video and audio intruder records each get a separate title. This matches the
        // media types mentioned in sc_intruder_empty.
        k_2 sfIntruderPhoto = a_2.f("Intruder photo", "sf_intruder_photo");
        k_2 sfIntruderVideo = a_2.f("Intruder video", "sf_intruder_video");
        k_2 sfIntruderAudio = a_2.f("Intruder audio recording", "sf_intruder_audio");
        // Tamper and presence events follow. sf_tamper is the general form of the two more
        // specific tamper titles just before it.
        k_2 sfTamperKill = a_2.f("SydaRel was force-closed", "sf_tamper_kill");
        k_2 sfTamperClose = a_2.f("Someone tried to close SydaRel", "sf_tamper_close");
        k_2 sfTamper = a_2.f("Tampering detected", "sf_tamper");
        k_2 sfIntruder = a_2.f("Intruder detected at the PC", "sf_intruder");
        k_2 sfApproach = a_2.f("Someone approached the PC", "sf_approach");
        k_2 sfSecretUnlock = a_2.f("Secret unlock used", "sf_secret_unlock");
        // Account sign-in events begin here. The entries run from failures and denials to
        // successes and sign-outs, then on to credential and key changes.
        k_2 sfSigninFail = a_2.f("Failed sign-in to your account", "sf_signin_fail");
        k_2 sfOtpFail = a_2.f("Wrong sign-in code entered", "sf_otp_fail");
        k_2 sfSigninDenied = a_2.f("Sign-in request denied", "sf_signin_denied");
        k_2 sfStepupDenied = a_2.f("Security confirmation denied", "sf_stepup_denied");
        k_2 sfQrDenied = a_2.f("QR sign-in denied", "sf_qr_denied");
        k_2 sfPasskeyCloned = a_2.f("A passkey may have been copied", "sf_passkey_cloned");
        k_2 sfSigninOk = a_2.f("Signed in to your account", "sf_signin_ok");
        k_2 sfSignout = a_2.f("Signed out", "sf_signout");
        k_2 sfSessionsRevoked = a_2.f("All sessions signed out", "sf_sessions_revoked");
        k_2 sfPasswordSet = a_2.f("Account password set", "sf_password_set");
        k_2 sfPasswordChanged = a_2.f("Account password changed", "sf_password_changed");
        k_2 sfKeyReset = a_2.f("Account keys reset", "sf_key_reset");
        k_2 sfRecoveryCodes = a_2.f("New recovery codes created", "sf_recovery_codes");
        k_2 sfPasskeyAdded = a_2.f("Passkey added", "sf_passkey_added");
        k_2 sfPasskeyRemoved = a_2.f("Passkey removed", "sf_passkey_removed");
        // Connection events for linked services and the phone app follow the credential events.
        // The Arabic table keeps this same order.
        k_2 sfGoogleLinked = a_2.f("Google account linked", "sf_google_linked");
        k_2 sfTelegramConnected = a_2.f("Telegram connected", "sf_telegram_connected");
        k_2 sfAppConnected = a_2.f("Phone app connected", "sf_app_connected");
        k_2 sfAppRevoked = a_2.f("Phone app signed out", "sf_app_revoked");
        // Device and vault lifecycle events follow, and the feed titles end with the two
        // remote-unlock events.
        k_2 sfDeviceLinked = a_2.f("PC linked to your account", "sf_device_linked");
        k_2 sfDeviceUnlinked = a_2.f("PC removed from your account", "sf_device_unlinked");
        k_2 sfDeviceRestored = a_2.f("PC restored after reinstall", "sf_device_restored");
        k_2 sfVaultRecovered = a_2.f("Vault key recovered", "sf_vault_recovered");
        k_2 sfVaultMoved = a_2.f("Vault moved to another PC", "sf_vault_moved");
        k_2 sfVaultGrant = a_2.f("Vault access granted", "sf_vault_grant");
        k_2 sfRemoteUnlock = a_2.f("SydaRel unlocked remotely", "sf_remote_unlock");
        k_2 sfUnlockDecision = a_2.f("Unlock request answered", "sf_unlock_decision");
        // Gathers the 172 locals declared above, from retry through sf_unlock_decision, into one
        // array in declaration order. A new English entry needs both a local above and a place in
        // this list, because a local left out of the array never reaches the table even though it
        // compiles.
        englishStrings = a0_2.c0(new k_2[] {
                retry, pmTitle, pmOpen, pmIntro, pmRemote, pmRemoteSub, pmFiles, pmFilesSub, pmCamera, pmCameraSub, pmUnlock, pmUnlockSub, pmControl, pmControlSub, pmApps, pmAppsSub, pmAppsPcNote, pmSaved, pmAllow, pmTurnOff, pmConfirmOn, pmConfirmOff, pmConfirmOffSession, layTitle, laySub, laySet, layUnavailable, shTitle, shOpen, shOpenSub, shIntro, shNew, shEmpty, shUploading, shLocked, shTooBig, shNoLink,
                shCopy, shCopied, shReady, shReadyNote, shReadyPw, shRevoke, shRevokeQ, shRevoked, shActive, shEnded, shDl, shDlOf, shExpires, shHasPw, shOneTime, shExpiry, shExpHour, shExpDay, shExpWeek, shExpMonth, shOnce, shOnceSub, shMax, shPassword, shPasswordNote, shCreate, asTitle, asOpenSub, asIntro, asAllPcs, asEmpty, asCount, asFlagged, asRiskSuspicious, asRiskNotable, asRiskNormal, asKeep, asRemove, asRemoveQ, asSent,
                asGone, asScopeUser, asScopeMachine, asKindRun, asKindRunonce, asKindStartupFolder, asKindScheduledTask, asKindService, asKindWinlogon, asKindExplorerPolicy, scTitle, scOpenSub, scTabFeed, scTabIntruder, scTabErrors, scTabVault, scTabState, scGroupAll, scGroupAttempts, scGroupTamper, scGroupAccount, scFeedEmpty, scMore, scHigh, scWarn, scInfo, scIntruderEmpty, scIntruderNote, scViewMedia, scMediaGone, scDeleteMedia, scDeleteMediaQ, scDelete, scErrorsEmpty, scErrorsCount, scErrorsClear, scErrorsClearQ, scErrorLogged, scErrorTimes, scSelfHeal, scSevInfo, scSevWarning, scSevError, scSevFatal, scVaultEmpty, scVaultNeed, scVaultOk, scVaultBacked, scVaultNot,
                scVaultHow, scModeLost, scModeUnknown, scRecently, sfOther, sfAttemptFail, sfAttemptTamper, sfAttemptDuress, sfAttemptSecret, sfAttemptRecovery, sfIntruderPhoto, sfIntruderVideo, sfIntruderAudio, sfTamperKill, sfTamperClose, sfTamper, sfIntruder, sfApproach, sfSecretUnlock, sfSigninFail, sfOtpFail, sfSigninDenied, sfStepupDenied, sfQrDenied, sfPasskeyCloned, sfSigninOk, sfSignout, sfSessionsRevoked, sfPasswordSet, sfPasswordChanged, sfKeyReset, sfRecoveryCodes, sfPasskeyAdded, sfPasskeyRemoved, sfGoogleLinked, sfTelegramConnected, sfAppConnected, sfAppRevoked, sfDeviceLinked, sfDeviceUnlinked, sfDeviceRestored, sfVaultRecovered, sfVaultMoved, sfVaultGrant, sfRemoteUnlock, sfUnlockDecision });
    }

    /**
     * Built inline as a field initializer, which the language runs after the static block above
     * because it appears later in the class. Neither table reads the other, so this order has no
     * effect on the results. Every element uses a_2.f with the Arabic text first and the key
     * second. A key missing here is simply absent from the Arabic Map, since nothing in this class
     * checks that the two tables hold the same keys.
     */
    public static final Object arabicStrings = a0_2.c0(new k_2[] { a_2.f("إعادة المحاولة", "retry"), a_2.f("الصلاحيات", "pm_title"), a_2.f("صلاحيات الجهاز", "pm_open"), a_2.f("اختر ما يمكن لحسابك فعله على هذا الكمبيوتر. ويمكن تغيير ذلك من الكمبيوتر أيضًا.", "pm_intro"), a_2.f("الأوامر عن بُعد", "pm_remote"), a_2.f("القفل وإعادة التشغيل وسائر الأوامر المرسلة من حسابك.", "pm_remote_sub"), a_2.f("الملفات", "pm_files"), a_2.f("تصفّح ملفات هذا الكمبيوتر وإرسال الملفات إليه.", "pm_files_sub"), a_2.f("الكاميرا والصور", "pm_camera"), a_2.f("التقاط صورة أو مشاهدة الكاميرا من حسابك.", "pm_camera_sub"), a_2.f("فتح القفل عن بُعد", "pm_unlock"), a_2.f("الموافقة على فتح قفل SydaRel أو تنفيذه من حسابك.", "pm_unlock_sub"), a_2.f("التحكم في الشاشة", "pm_control"), a_2.f("عرض الشاشة واستخدام الفأرة ولوحة المفاتيح عن بُعد.", "pm_control_sub"), a_2.f("التطبيقات: عرض البرامج وإنهاؤها", "pm_apps"), a_2.f("عرض البرامج العاملة في جلسة Windows وإنهاء أي منها، مثل مدير المهام. متوقفة افتراضيًا.", "pm_apps_sub"), a_2.f("يلزم السماح بذلك على الكمبيوتر أيضًا: افتح SydaRel على الكمبيوتر، ثم الإعدادات ← الحساب، وفعِّل «البرامج».", "pm_apps_pc_note"), a_2.f("حُفظت الصلاحية", "pm_saved"), a_2.f("سماح", "pm_allow"), a_2.f("إيقاف", "pm_turn_off"), a_2.f("هل تريد السماح بـ«{p}» على {n}؟", "pm_confirm_on"), a_2.f("هل تريد إيقاف «{p}» على {n}؟", "pm_confirm_off"), a_2.f("هل تريد إيقاف «{p}» على {n}؟ ستنتهي الآن أي جلسة تحكم مفتوحة على هذا الكمبيوتر.", "pm_confirm_off_session"), a_2.f("لغة لوحة مفاتيح الكمبيوتر", "lay_title"), a_2.f("تبدّل لغة النافذة النشطة على الكمبيوتر.", "lay_sub"), a_2.f("تغيّرت لغة لوحة المفاتيح على الكمبيوتر.", "lay_set"), a_2.f("هذه اللغة غير مثبتة على الكمبيوتر، أو لا توجد نافذة نشطة.", "lay_unavailable"), a_2.f("روابط المشاركة", "sh_title"), a_2.f("روابط المشاركة", "sh_open"), a_2.f("روابط خاصة ومشفّرة لملفاتك", "sh_open_sub"), a_2.f("يحمل الرابط مفتاحه بنفسه، فلا يستطيع الخادم قراءة الملف. ويمكن لكل من لديه الرابط تنزيله حتى تنتهي صلاحيته.", "sh_intro"), a_2.f("رابط مشاركة جديد", "sh_new"), a_2.f("لا توجد لديك روابط مشاركة بعد.", "sh_empty"), a_2.f("جارٍ التشفير والرفع…", "sh_uploading"), a_2.f("افتح مفاتيحك لاستخدام روابط المشاركة.", "sh_locked"), a_2.f("يمكن مشاركة الملفات حتى 100 ميغابايت من الهاتف.", "sh_too_big"), a_2.f("تعذّر نسخ هذا الرابط مرة أخرى هنا. ألغِه وأنشئ رابطًا جديدًا.", "sh_no_link"), a_2.f("نسخ الرابط", "sh_copy"), a_2.f("نُسخ الرابط", "sh_copied"), a_2.f("رابطك جاهز", "sh_ready"), a_2.f("يمكن لأي شخص لديه هذا الرابط تنزيل الملف، فلا تشاركه إلا مع من تثق به.", "sh_ready_note"), a_2.f("أرسل كلمة المرور بطريقة منفصلة؛ فالرابط وحده لا يفتح الملف.", "sh_ready_pw"), a_2.f("إلغاء الرابط", "sh_revoke"), a_2.f("هل تريد إلغاء هذا الرابط؟ سيتوقف عن العمل للجميع فورًا.", "sh_revoke_q"), a_2.f("أُلغي الرابط", "sh_revoked"), a_2.f("نشط", "sh_active"), a_2.f("منتهٍ", "sh_ended"), a_2.f("مرات التنزيل: {n}", "sh_dl"),
            a_2.f("التنزيلات: {n} من {m}", "sh_dl_of"), a_2.f("ينتهي في {t}", "sh_expires"), a_2.f("بكلمة مرور", "sh_has_pw"), a_2.f("تنزيل واحد", "sh_one_time"), a_2.f("ينتهي الرابط بعد", "sh_expiry"), a_2.f("ساعة واحدة", "sh_exp_hour"), a_2.f("يوم واحد", "sh_exp_day"), a_2.f("7 أيام", "sh_exp_week"), a_2.f("30 يومًا", "sh_exp_month"), a_2.f("الحذف بعد أول تنزيل", "sh_once"), a_2.f("يُحذف الملف والرابط بمجرد تنزيله.", "sh_once_sub"), a_2.f("الحد الأقصى للتنزيلات (اختياري، 1–1000)", "sh_max"), a_2.f("كلمة مرور (اختيارية)", "sh_password"), a_2.f("إذا فقدتها فلن يمكن فتح الرابط.", "sh_password_note"), a_2.f("إنشاء الرابط", "sh_create"), a_2.f("تغييرات النظام", "as_title"), a_2.f("ما يبدأ مع Windows على أجهزتك", "as_open_sub"), a_2.f("كل ما يبدأ تشغيله مع Windows على أجهزتك، وتظهر أولًا العناصر التي تحتاج إلى مراجعة. يطبّق الكمبيوتر اختيارك عند اتصاله التالي.", "as_intro"), a_2.f("كل الأجهزة", "as_all_pcs"), a_2.f("لم تُسجَّل عناصر بدء تشغيل بعد.", "as_empty"), a_2.f("عناصر بدء التشغيل: {n}", "as_count"), a_2.f("تحتاج إلى مراجعة: {n}", "as_flagged"), a_2.f("مشبوه", "as_risk_suspicious"), a_2.f("يستحق المراجعة", "as_risk_notable"), a_2.f("عادي", "as_risk_normal"), a_2.f("إبقاء", "as_keep"), a_2.f("إزالة", "as_remove"), a_2.f("هل تريد إزالة عنصر بدء التشغيل هذا من الكمبيوتر؟", "as_remove_q"), a_2.f("أُرسل إلى الكمبيوتر، وسيُنفَّذ عند اتصاله التالي.", "as_sent"), a_2.f("لم يعد هذا العنصر موجودًا على الكمبيوتر. حدِّث القائمة.", "as_gone"), a_2.f("هذا المستخدم", "as_scope_user"), a_2.f("كل المستخدمين", "as_scope_machine"), a_2.f("عنصر بدء تشغيل", "as_kind_run"), a_2.f("يعمل مرة واحدة", "as_kind_runonce"), a_2.f("مجلد بدء التشغيل", "as_kind_startup_folder"), a_2.f("مهمة مجدولة", "as_kind_scheduled_task"), a_2.f("خدمة", "as_kind_service"), a_2.f("إعداد تسجيل الدخول", "as_kind_winlogon"), a_2.f("سياسة المستكشف", "as_kind_explorer_policy"), a_2.f("مركز الأمان", "sc_title"), a_2.f("المحاولات والمتسلّلون والأخطاء ونسخ مفاتيح الخزنة", "sc_open_sub"), a_2.f("السجل الزمني", "sc_tab_feed"), a_2.f("المتسلّلون", "sc_tab_intruder"), a_2.f("الأخطاء", "sc_tab_errors"), a_2.f("مفاتيح الخزنة", "sc_tab_vault"), a_2.f("الأجهزة", "sc_tab_state"), a_2.f("الكل", "sc_group_all"), a_2.f("المحاولات", "sc_group_attempts"), a_2.f("العبث", "sc_group_tamper"), a_2.f("الحساب", "sc_group_account"), a_2.f("لا توجد أحداث أمنية بعد.", "sc_feed_empty"), a_2.f("عرض المزيد", "sc_more"), a_2.f("مرتفع", "sc_high"), a_2.f("تحذير", "sc_warn"), a_2.f("معلومة", "sc_info"), a_2.f("لا توجد صور أو تسجيلات لمتسلّلين.", "sc_intruder_empty"), a_2.f("تُجلب عند الطلب من نسختك الخاصة في Telegram.", "sc_intruder_note"), a_2.f("فتح هذا السجل", "sc_view_media"), a_2.f("لم يعد هذا السجل متاحًا.", "sc_media_gone"), a_2.f("حذف السجل", "sc_delete_media"), a_2.f("هل تريد حذف هذا السجل من القائمة؟ تبقى النسخة الموجودة في Telegram.", "sc_delete_media_q"), a_2.f("حذف", "sc_delete"), a_2.f("لا توجد أخطاء مسجّلة. كل شيء سليم.", "sc_errors_empty"), a_2.f("الأخطاء المسجّلة: {n}", "sc_errors_count"),
            a_2.f("مسح الأخطاء", "sc_errors_clear"), a_2.f("هل تريد مسح قائمة الأخطاء لكل أجهزتك؟ لا يمكن التراجع عن ذلك.", "sc_errors_clear_q"), a_2.f("سُجّل للمراجعة، ويواصل SydaRel العمل.", "sc_error_logged"), a_2.f("عدد المرات: {n}", "sc_error_times"), a_2.f("يُصلَح تلقائيًا", "sc_self_heal"), a_2.f("معلومة", "sc_sev_info"), a_2.f("تحذير", "sc_sev_warning"), a_2.f("خطأ", "sc_sev_error"), a_2.f("حرج", "sc_sev_fatal"), a_2.f("لا توجد خزنة على أي من أجهزتك بعد.", "sc_vault_empty"), a_2.f("بعض مفاتيح الخزنة بلا نسخة احتياطية.", "sc_vault_need"), a_2.f("كل مفاتيح الخزنة لها نسخة احتياطية.", "sc_vault_ok"), a_2.f("محفوظ احتياطيًا", "sc_vault_backed"), a_2.f("بلا نسخة احتياطية", "sc_vault_not"), a_2.f("افتح SydaRel على هذا الكمبيوتر وانسخ مفتاح الخزنة احتياطيًا إلى حسابك. يُشفَّر المفتاح ولا يُرسل مكشوفًا أبدًا.", "sc_vault_how"), a_2.f("مفقود", "sc_mode_lost"), a_2.f("غير معروف", "sc_mode_unknown"), a_2.f("متصل مؤخرًا", "sc_recently"), a_2.f("حدث أمني", "sf_other"), a_2.f("كلمة مرور خاطئة على شاشة القفل", "sf_attempt_fail"), a_2.f("محاولة عبث بشاشة القفل", "sf_attempt_tamper"), a_2.f("استُخدم رمز الإكراه", "sf_attempt_duress"), a_2.f("فُتح القفل بالطريقة السرية", "sf_attempt_secret"), a_2.f("فُتح القفل برمز الاسترداد", "sf_attempt_recovery"), a_2.f("صورة متسلّل", "sf_intruder_photo"), a_2.f("فيديو متسلّل", "sf_intruder_video"), a_2.f("تسجيل صوتي لمتسلّل", "sf_intruder_audio"), a_2.f("أُغلق SydaRel قسرًا", "sf_tamper_kill"), a_2.f("محاولة لإغلاق SydaRel", "sf_tamper_close"), a_2.f("رُصدت محاولة عبث", "sf_tamper"), a_2.f("رُصد متسلّل عند الكمبيوتر", "sf_intruder"), a_2.f("اقترب شخص من الكمبيوتر", "sf_approach"), a_2.f("استُخدم الفتح السري", "sf_secret_unlock"), a_2.f("محاولة دخول فاشلة إلى حسابك", "sf_signin_fail"), a_2.f("أُدخل رمز دخول خاطئ", "sf_otp_fail"), a_2.f("رُفض طلب تسجيل دخول", "sf_signin_denied"),
            a_2.f("رُفض تأكيد أمني", "sf_stepup_denied"), a_2.f("رُفض الدخول بالرمز", "sf_qr_denied"), a_2.f("ربما نُسخ أحد مفاتيح المرور", "sf_passkey_cloned"), a_2.f("تسجيل دخول إلى حسابك", "sf_signin_ok"), a_2.f("تسجيل خروج", "sf_signout"), a_2.f("أُنهيت جميع الجلسات", "sf_sessions_revoked"), a_2.f("عُيّنت كلمة مرور الحساب", "sf_password_set"), a_2.f("تغيّرت كلمة مرور الحساب", "sf_password_changed"), a_2.f("أُعيد تعيين مفاتيح الحساب", "sf_key_reset"), a_2.f("أُنشئت رموز استرداد جديدة", "sf_recovery_codes"), a_2.f("أُضيف مفتاح مرور", "sf_passkey_added"), a_2.f("أُزيل مفتاح مرور", "sf_passkey_removed"), a_2.f("رُبط حساب Google", "sf_google_linked"), a_2.f("رُبط Telegram", "sf_telegram_connected"), a_2.f("رُبط تطبيق الهاتف", "sf_app_connected"), a_2.f("سُجّل خروج تطبيق الهاتف", "sf_app_revoked"), a_2.f("رُبط كمبيوتر بحسابك", "sf_device_linked"), a_2.f("أُزيل كمبيوتر من حسابك", "sf_device_unlinked"), a_2.f("استُعيد كمبيوتر بعد إعادة التثبيت", "sf_device_restored"), a_2.f("استُرد مفتاح الخزنة", "sf_vault_recovered"), a_2.f("نُقلت الخزنة إلى كمبيوتر آخر", "sf_vault_moved"), a_2.f("مُنح وصول إلى الخزنة", "sf_vault_grant"), a_2.f("فُتح SydaRel عن بُعد", "sf_remote_unlock"), a_2.f("تمت الإجابة على طلب فتح القفل", "sf_unlock_decision") });

    /**
     * Returns the stored Arabic table under the raw Map type, so keys and values come back as
     * Object and callers cast them themselves. Every call returns the same object, so a change
     * made through one caller's reference is seen by all others.
     */
    public static Map getArabicStrings() {
        // If a0_2.c0 returned something other than a Map, this cast would throw ClassCastException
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
