/*
 * Holds two fixed tables of user-interface text, one English and one Arabic, built once when the
 * class is first initialized and reached through two typed getters. Each table pairs a string id
 * with its display text. Ids are grouped by prefix: ok_ for signing-key, approval and error
 * messages, pk_ for passkey messages, and su_ for confirmation-method labels. Callers read a table
 * through getEnglish or getArabic, which cast the stored object to a string map. Nothing here
 * chooses a language or fills in the brace placeholders such as {code}, {pc} and {n}.
 */
package app.strings;

import kotlin.Pair;

import da.a0_2;
import java.util.Map;

/**
 * UI copy in English and Arabic, keyed by string id.
 */
public abstract class UiStrings {
    /**
     * The English table. Its field type is Object, so code that reads the field directly gets no
     * map type checking, and getEnglish supplies the cast. Each entry is an id paired with its
     * text. Brace tokens stay literal in that text: ok_approve_q, for example, carries both {n}
     * and {pc} as written, and any substitution happens outside this class. Because the field is
     * static final, the table is built during class initialization, before any getter can run. A
     * throw inside the construction call would surface as ExceptionInInitializerError and leave
     * the class unusable.
     */
    public static final Object english = kotlin.collections.MapsKt.mapOf (new Pair[] {
        new Pair("ok_prompt", "Confirm it's you to sign this request with this phone's key"),
        new Pair("ok_err_required", "This PC only accepts unlock and remote control requests signed by an approved phone or browser, and it doesn't know this phone yet. Approve this phone on the PC (a prompt appears on the PC when it is unlocked), or approve it from a browser that is already approved."),
        new Pair("ok_err_unknown", "This PC doesn't know this phone's key yet. Approve this phone on the PC (a prompt appears on the PC when it is unlocked), or approve it from a browser that is already approved."),
        new Pair("ok_err_invalid", "The PC could not verify this phone's signature. Nothing was done. Try again; if it keeps happening, remove this phone's key in Account security and approve it again."),
        new Pair("ok_err_stale", "The PC refused the request because it arrived too late or the clocks differ. Check that the date and time on this phone and the PC are set automatically, then try again."),
        new Pair("ok_err_replayed", "The PC had already received this exact request, so it refused it. Try again."),
        new Pair("ok_err_wrong_device", "This request was signed for another PC, so this PC refused it. Nothing was done."),
        new Pair("ok_err_mismatch", "The connection details did not match what this phone signed, so the PC refused the session. Nothing was shared. Try again."),
        new Pair("ok_err_no_key", "This phone could not create its secure signing key (the phone's secure key storage is not available), and this PC only accepts signed requests. Unlock SydaRel on the PC itself or use an approved browser."),
        new Pair("ok_err_cancelled", "The request was not signed because the confirmation was cancelled. Try again and confirm with your fingerprint or screen lock."),
        new Pair("ok_ask_again", "Ask the PC again"),
        new Pair("ok_asked", "Sent. Unlock the PC and approve this phone in the prompt that appears."),
        new Pair("ok_title", "Remote unlock keys"),
        new Pair("ok_info", "Each phone and browser has its own key. A PC only accepts unlock and remote control from keys it has approved, so even a compromised server can't open it. Compare the 6-digit code with the one shown on the PC before approving."),
        new Pair("ok_this_phone", "This phone"),
        new Pair("ok_this_code", "This phone's code: {code}"),
        new Pair("ok_kind_app", "Phone"),
        new Pair("ok_kind_panel", "Browser"),
        new Pair("ok_none", "No keys yet."),
        new Pair("ok_unavailable", "This phone's secure key storage is not available, so it can't sign remote unlock requests."),
        new Pair("ok_st_offered", "Offered"),
        new Pair("ok_st_pending", "Waiting for approval on the PC"),
        new Pair("ok_st_enrolled", "Approved"),
        new Pair("ok_st_declined", "Declined on the PC"),
        new Pair("ok_st_removed", "Removed"),
        new Pair("ok_st_unsupported", "This PC needs an update"),
        new Pair("ok_approve_on", "Approve on {pc}"),
        new Pair("ok_approve_q", "Approve {n} on {pc}?"),
        new Pair("ok_approve_info", "Only approve a phone or browser you own. Its code is {code}: check that the same code is shown where you added it. This phone signs the approval with its own key."),
        new Pair("ok_approved", "Approved. The PC accepts this key now."),
        new Pair("ok_remove", "Remove"),
        new Pair("ok_remove_q", "Remove the key of {n}?"),
        new Pair("ok_remove_info", "Every PC forgets this key. That phone or browser can no longer unlock or control your PCs until it is approved again."),
        new Pair("ok_removed", "Key removed"),
        new Pair("ok_err_taken", "This key belongs to another account."),
        new Pair("ok_err_limit", "This account already has the maximum number of keys. Remove one you no longer use."),
        new Pair("ok_err_no_pub", "This key can't be approved from this phone. Approve it on the PC instead."),
        new Pair("ok_err_reset", "The screen lock of this phone was changed, so its signing key was replaced. Approve this phone on your PCs again."),
        new Pair("pk_add", "Add a passkey"),
        new Pair("pk_adding", "Creating the passkey…"),
        new Pair("pk_created", "Passkey added"),
        new Pair("pk_need_14", "Creating and using passkeys in the app needs Android 14 or later. You can add one from the browser you use the panel in."),
        new Pair("pk_cancelled", "Cancelled. No passkey was created or used."),
        new Pair("pk_no_provider", "No passkey provider is available. Turn on a password manager (such as Google Password Manager) in the phone's settings and try again."),
        new Pair("pk_failed", "The passkey could not be completed. Try again."),
        new Pair("pk_default_name", "Passkey on {n}"),
        new Pair("pk_no_credential", "This phone has no passkey for your account. Add one first, or confirm another way."),
        new Pair("su_passkey", "Confirm with a passkey"),
        new Pair("su_or_telegram", "Or confirm in Telegram:")
    });

    /**
     * The Arabic table, built after the English one because static fields initialize in textual
     * order. It repeats the same ids in the same order. Each translated text keeps the same brace
     * tokens untranslated, so ok_approve_q still contains {n} and {pc} and one id works with
     * either table. When adding or renaming an id, change both tables, since the getters return
     * each table separately and an id present in only one would be found in one language but not
     * the other. Brand and platform names stay in Latin script inside the Arabic text.
     */
    public static final Object arabic = kotlin.collections.MapsKt.mapOf (new Pair[] {
        new Pair("ok_prompt", "أكِّد هويتك لتوقيع هذا الطلب بمفتاح هذا الهاتف"),
        new Pair("ok_err_required", "لا يقبل هذا الكمبيوتر طلبات فتح القفل والتحكم عن بُعد إلا إذا كانت موقّعة من هاتف أو متصفح معتمد، وهو لا يعرف هذا الهاتف بعد. اعتمد هذا الهاتف من الكمبيوتر (تظهر رسالة على الكمبيوتر عند فتح قفله)، أو اعتمده من متصفح معتمد مسبقًا."),
        new Pair("ok_err_unknown", "لا يعرف هذا الكمبيوتر مفتاح هذا الهاتف بعد. اعتمد هذا الهاتف من الكمبيوتر (تظهر رسالة على الكمبيوتر عند فتح قفله)، أو اعتمده من متصفح معتمد مسبقًا."),
        new Pair("ok_err_invalid", "تعذّر على الكمبيوتر التحقق من توقيع هذا الهاتف، ولم يُنفَّذ شيء. حاول مجددًا، وإن تكرر ذلك فاحذف مفتاح هذا الهاتف من أمان الحساب ثم اعتمده من جديد."),
        new Pair("ok_err_stale", "رفض الكمبيوتر الطلب لأنه وصل متأخرًا أو لاختلاف الساعة بين الجهازين. تأكد من ضبط التاريخ والوقت تلقائيًا على الهاتف والكمبيوتر، ثم حاول مجددًا."),
        new Pair("ok_err_replayed", "سبق أن استلم الكمبيوتر هذا الطلب نفسه، لذلك رفضه. حاول مجددًا."),
        new Pair("ok_err_wrong_device", "وُقِّع هذا الطلب لكمبيوتر آخر، لذلك رفضه هذا الكمبيوتر. لم يُنفَّذ شيء."),
        new Pair("ok_err_mismatch", "لم تطابق بيانات الاتصال ما وقّعه هذا الهاتف، لذلك رفض الكمبيوتر الجلسة. لم تتم مشاركة أي شيء. حاول مجددًا."),
        new Pair("ok_err_no_key", "تعذّر على هذا الهاتف إنشاء مفتاح التوقيع الآمن (مخزن المفاتيح الآمن غير متاح)، وهذا الكمبيوتر لا يقبل إلا الطلبات الموقّعة. افتح قفل SydaRel من الكمبيوتر نفسه أو استخدم متصفحًا معتمدًا."),
        new Pair("ok_err_cancelled", "لم يُوقَّع الطلب لأن التأكيد أُلغي. حاول مجددًا وأكِّد ببصمتك أو قفل الشاشة."),
        new Pair("ok_ask_again", "اطلب من الكمبيوتر مجددًا"),
        new Pair("ok_asked", "أُرسل الطلب. افتح قفل الكمبيوتر واعتمد هذا الهاتف من الرسالة التي تظهر."),
        new Pair("ok_title", "مفاتيح فتح القفل عن بُعد"),
        new Pair("ok_info", "لكل هاتف ومتصفح مفتاحه الخاص. لا يقبل الكمبيوتر فتح القفل أو التحكم عن بُعد إلا من المفاتيح التي اعتمدها، فلا يستطيع حتى خادم مخترَق فتحه. قارن الرمز المكوّن من ٦ أرقام بالرمز الظاهر على الكمبيوتر قبل الاعتماد."),
        new Pair("ok_this_phone", "هذا الهاتف"),
        new Pair("ok_this_code", "رمز هذا الهاتف: {code}"),
        new Pair("ok_kind_app", "هاتف"),
        new Pair("ok_kind_panel", "متصفح"),
        new Pair("ok_none", "لا توجد مفاتيح بعد."),
        new Pair("ok_unavailable", "مخزن المفاتيح الآمن في هذا الهاتف غير متاح، لذا لا يمكنه توقيع طلبات فتح القفل عن بُعد."),
        new Pair("ok_st_offered", "عُرض على الكمبيوتر"),
        new Pair("ok_st_pending", "بانتظار الاعتماد على الكمبيوتر"),
        new Pair("ok_st_enrolled", "معتمد"),
        new Pair("ok_st_declined", "رُفض على الكمبيوتر"),
        new Pair("ok_st_removed", "محذوف"),
        new Pair("ok_st_unsupported", "يحتاج هذا الكمبيوتر إلى تحديث"),
        new Pair("ok_approve_on", "اعتماد على {pc}"),
        new Pair("ok_approve_q", "اعتماد {n} على {pc}؟"),
        new Pair("ok_approve_info", "لا تعتمد إلا هاتفًا أو متصفحًا تملكه. رمزه {code}: تأكد من ظهور الرمز نفسه حيث أضفته. يوقّع هذا الهاتف الاعتماد بمفتاحه الخاص."),
        new Pair("ok_approved", "تم الاعتماد. أصبح الكمبيوتر يقبل هذا المفتاح."),
        new Pair("ok_remove", "حذف"),
        new Pair("ok_remove_q", "حذف مفتاح {n}؟"),
        new Pair("ok_remove_info", "ستنسى جميع أجهزة الكمبيوتر هذا المفتاح، ولن يتمكن ذلك الهاتف أو المتصفح من فتح القفل أو التحكم بأجهزتك حتى يُعتمد من جديد."),
        new Pair("ok_removed", "تم حذف المفتاح"),
        new Pair("ok_err_taken", "هذا المفتاح مرتبط بحساب آخر."),
        new Pair("ok_err_limit", "بلغ هذا الحساب الحد الأقصى للمفاتيح. احذف مفتاحًا لم تعد تستخدمه."),
        new Pair("ok_err_no_pub", "لا يمكن اعتماد هذا المفتاح من هذا الهاتف. اعتمده من الكمبيوتر بدلًا من ذلك."),
        new Pair("ok_err_reset", "تغيّر قفل الشاشة في هذا الهاتف، فاستُبدل مفتاح التوقيع. اعتمد هذا الهاتف على أجهزة الكمبيوتر من جديد."),
        new Pair("pk_add", "إضافة مفتاح مرور"),
        new Pair("pk_adding", "جارٍ إنشاء مفتاح المرور…"),
        new Pair("pk_created", "تمت إضافة مفتاح المرور"),
        new Pair("pk_need_14", "يتطلب إنشاء مفاتيح المرور واستخدامها داخل التطبيق نظام Android 14 أو أحدث. يمكنك إضافة مفتاح من المتصفح الذي تستخدم فيه اللوحة."),
        new Pair("pk_cancelled", "أُلغيت العملية. لم يُنشأ أو يُستخدم أي مفتاح مرور."),
        new Pair("pk_no_provider", "لا يتوفر مزوّد لمفاتيح المرور. فعِّل مدير كلمات مرور (مثل مدير كلمات المرور من Google) من إعدادات الهاتف ثم حاول مجددًا."),
        new Pair("pk_failed", "تعذّر إكمال عملية مفتاح المرور. حاول مجددًا."),
        new Pair("pk_default_name", "مفتاح مرور على {n}"),
        new Pair("pk_no_credential", "لا يوجد على هذا الهاتف مفتاح مرور لحسابك. أضف مفتاحًا أولًا، أو أكِّد بطريقة أخرى."),
        new Pair("su_passkey", "التأكيد بمفتاح مرور"),
        new Pair("su_or_telegram", "أو أكِّد عبر Telegram:")
    });

    /**
     * Returns the English table typed as Map<String,String>. At runtime the cast checks only that
     * the object is a Map, because the key and value types are erased; that is why the unchecked
     * warning is suppressed. If the stored object were not a Map, this call would throw
     * ClassCastException. A wrong element type would fail only later, where a value is used as a
     * String. The cast makes no copy, so every caller receives the very object held in the field.
     */
    @SuppressWarnings("unchecked")
    public static Map<String,String> getEnglish() { return (Map<String,String>) UiStrings.english; }
    /**
     * Returns the Arabic table with the same unchecked cast and the same failure cases as
     * getEnglish. The class is abstract and has no instance members, so these static getters and
     * the public fields are the only ways to reach the tables. Every call returns the object
     * created during class initialization.
     */
    @SuppressWarnings("unchecked")
    public static Map<String,String> getArabic() { return (Map<String,String>) UiStrings.arabic; }
}
