/*
 * Turns incoming JSON push frames into system notifications. handleMessage is the entry point: it
 * makes sure the channels exist, checks the per-type user setting and builds a NotificationBuilder
 * for the frame type. It then hands that builder to postNotification, which adds the icon, color
 * and tap target and posts it. For unlock requests it also starts a background UnlockPhotoLoader.
 * buildContentIntent and buildActionIntent make the PendingIntents for taps and action buttons,
 * with request codes derived from the route or from the action and id.
 */
package app.strings;

import kotlinx.coroutines.Dispatchers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import app.config.ConfigRepository;
import app.core.DefaultProvider;
import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherProvider;
import app.json.JsonFields;
import app.notify.NotificationBuilder;
import app.notify.NotificationPoster;
import app.norlano.sydarel.ActionReceiver;
import app.norlano.sydarel.LiveService;
import app.norlano.sydarel.MainActivity;
import app.norlano.sydarel.R;
import app.state.ObjectHelpers;

import java.io.File;
import java.util.List;
import java.util.Objects;

public abstract class Notifications {
    public static File cacheFile;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl prefs;

    static {
        ComposeContent composeContent = new ComposeContent(0);
        prefs = new androidx.compose.runtime.internal.ComposableLambdaImpl(853836147, false, composeContent);
    }

    /**
     * Broadcasts to ActionReceiver with the whole frame serialized under "frame" and the
     * notification id under "nid". The request code is the hash of action plus id, so for action
     * "DENY" and id 42 it is "DENY42".hashCode(). Deny and Lock on one notification, and the same
     * action on different notifications, therefore get separate PendingIntents. A matching one
     * would have its extras replaced because of FLAG_UPDATE_CURRENT.
     */
    public static PendingIntent buildActionIntent(Context context, String str, kotlinx.serialization.json.JsonObject jsonObject, int i) {
        Intent putExtra = new Intent(context, (Class<?>) ActionReceiver.class).setAction("app.norlano.sydarel.".concat(str)).putExtra("frame", jsonObject.toString()).putExtra("nid", i);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent broadcast = PendingIntent.getBroadcast(context, (str + i).hashCode(), putExtra, 67108864 | 134217728);
        return broadcast;
    }

    /**
     * Creating a channel whose id already exists is allowed by NotificationManager, which is why
     * handleMessage can call this on every message. Importances are the platform values: live is
     * MIN (1) with no badge; alerts and unlock are HIGH (4) with vibration; mail is DEFAULT (3);
     * info is LOW (2).
     */
    public static void createChannels(Context context) {
        NotificationManager systemService = context.getSystemService(NotificationManager.class);
        DefaultProvider defaultProvider = Localizer.cache;
        String localize = Localizer.localize("ch_service");
        NotificationChannel notificationChannel = new NotificationChannel("live", localize, 1);
        notificationChannel.setShowBadge(false);
        systemService.createNotificationChannel(notificationChannel);
        String localize2 = Localizer.localize("ch_alerts");
        NotificationChannel notificationChannel2 = new NotificationChannel("alerts", localize2, 4);
        notificationChannel2.enableVibration(true);
        systemService.createNotificationChannel(notificationChannel2);
        String localize3 = Localizer.localize("ch_unlock");
        NotificationChannel notificationChannel3 = new NotificationChannel("unlock", localize3, 4);
        notificationChannel3.enableVibration(true);
        systemService.createNotificationChannel(notificationChannel3);
        String localize4 = Localizer.localize("ch_mail");
        systemService.createNotificationChannel(new NotificationChannel("mail", localize4, 3));
        String localize5 = Localizer.localize("ch_info");
        systemService.createNotificationChannel(new NotificationChannel("info", localize5, 2));
    }

    /**
     * Finishes a builder made by handleMessage and posts it under id i. Posting again with the
     * same id replaces the earlier notification.
     */
    public static void postNotification(Context context, String str, kotlinx.serialization.json.JsonObject jsonObject, String str2, int i, NotificationBuilder notificationBuilder) {
        notificationBuilder.notification.icon = R.drawable.ic_stat_sydarel;
        // auto-cancel on tap
        notificationBuilder.setFlag(16, true);
        notificationBuilder.color = -13719297;
        // Mail frames keep the content intent handleMessage already set. For every other type it
        // is overwritten here. For an unlock request with deviceId "d1" and key "k9" the route is
        // "unlock/d1/k9"; all other types open "alerts".
        if (!str.equals("mail")) {
            String concatQuad = str.equals("unlock_req") ? ObjectHelpers.concatQuad("unlock/", JsonFields.getString(jsonObject, "deviceId"), "/", str2) : "alerts";
            notificationBuilder.contentIntent = buildContentIntent(context, concatQuad);
        }
        // A SecurityException while posting drops the notification silently, and nothing retries
        // it.
        try {
            new NotificationPoster(context).notify(i, notificationBuilder.build());
        } catch (SecurityException unused) {
        }
    }

    /**
     * The service starts only when both the feature flag and the user's "liveService" setting
     * (default true) allow it. Any failure from startForegroundService is recorded through the
     * logger instead of propagating.
     */
    public static void startLiveService(Context context) {
        Object obj = AppContext.INSTANCE;
        if (AppContext.isSignedIn() && AppContext.settings().getBoolean("liveService", true)) {
            try {
                context.startForegroundService(new Intent(context, (Class<?>) LiveService.class));
            } catch (Exception unused) {
                Object obj2 = AppContext.INSTANCE;
                android.util.Log.w("SydaRel", "live service did not start", unused);
            }
        }
    }

    /**
     * The title is the localized label plus " · " and the device name when that name is non-empty.
     * The body note is looked up first in the nested "request" object, then in the top-level
     * "note", then falls back to a localized default.
     */
    public static NotificationBuilder buildUnlockNotification(Context context, kotlinx.serialization.json.JsonObject jsonObject, String str, String str2, int i, Bitmap bitmap) {
        kotlinx.serialization.json.JsonObject jsonObject2;
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "unlock");
        DefaultProvider defaultProvider = Localizer.cache;
        notificationBuilder.contentTitle = NotificationBuilder.styledText(Localizer.localize("unlock_request") + (str.length() > 0 ? " · ".concat(str) : ""));
        Object obj = jsonObject.get("request");
        if (obj instanceof kotlinx.serialization.json.JsonObject) {
            jsonObject2 = (kotlinx.serialization.json.JsonObject) obj;
        } else {
            jsonObject2 = null;
        }
        String string = jsonObject2 != null ? JsonFields.getString(jsonObject2, "note") : null;
        if (string == null) {
            string = JsonFields.getString(jsonObject, "note");
            if (string == null) {
                string = Localizer.localize("unlock_request_text");
            }
        }
        notificationBuilder.contentText = NotificationBuilder.styledText(string);
        notificationBuilder.priority = 1;
        notificationBuilder.category = "call";
        // Approve opens MainActivity at the unlock route. Deny and Lock broadcast to
        // ActionReceiver and carry this notification id so the receiver can refer to it.
        notificationBuilder.addAction(0, Localizer.localize("approve"), buildContentIntent(context, "unlock/" + JsonFields.getString(jsonObject, "deviceId") + "/" + str2));
        notificationBuilder.addAction(0, Localizer.localize("deny"), buildActionIntent(context, "DENY", jsonObject, i));
        notificationBuilder.addAction(0, Localizer.localize("lock_now"), buildActionIntent(context, "LOCK", jsonObject, i));
        // handleMessage always passes null here. Only a caller with a bitmap gets the large icon
        // and picture style.
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
            s4.g_2 bigPictureStyle = new s4.g_2();
            IconCompat iconCompat = IconCompat.createWithBitmap(bitmap);
            bigPictureStyle.b = iconCompat;
            bigPictureStyle.c = null;
            bigPictureStyle.d = true;
            notificationBuilder.setStyle(bigPictureStyle);
        }
        return notificationBuilder;
    }

    /**
     * Nothing is posted when the frame has no "t" type or when the user's "notif_<type>" setting
     * (default true) is off.
     */
    public static void handleMessage(Context context, kotlinx.serialization.json.JsonObject jsonObject) {
        String str;
        kotlinx.serialization.json.JsonObject jsonObject2;
        NotificationBuilder notificationBuilder;
        createChannels(context);
        String string = JsonFields.getString(jsonObject, "t");
        if (string != null) {
            Object obj = AppContext.INSTANCE;
            if (AppContext.settings().getBoolean("notif_".concat(string), true)) {
                // A nested "alert" object, if present, supplies title, text and severity for news
                // and generic frames. Otherwise the top-level frame is used. Mail and unlock
                // fields are always read from the top level.
                Object obj2 = jsonObject.get("alert");
                if (obj2 instanceof kotlinx.serialization.json.JsonObject) {
                    jsonObject2 = (kotlinx.serialization.json.JsonObject) obj2;
                } else {
                    jsonObject2 = null;
                }
                kotlinx.serialization.json.JsonObject jsonObject3 = jsonObject2;
                if (jsonObject2 == null) {
                    jsonObject3 = jsonObject;
                }
                String str2 = JsonFields.getString(jsonObject, "deviceName");
                if (str2 == null) {
                    str2 = "";
                }
                // The key falls back to "id", so it is null only when neither source yields one.
                String extractKey = AppContext.extractKey(jsonObject);
                if (extractKey == null) {
                    extractKey = JsonFields.getString(jsonObject, "id");
                }
                // The notification id string is "id", then the key, then System.nanoTime() as a
                // last resort so id-less frames do not replace each other. Its hash becomes the
                // int id: "abc" gives 96354. Frames sharing an id replace one another's
                // notification.
                String string2 = JsonFields.getString(jsonObject, "id");
                if (string2 == null) {
                    if (extractKey == null) {
                        string2 = String.valueOf(System.nanoTime());
                    } else {
                        string2 = extractKey;
                    }
                }
                int hashCode = string2.hashCode();
                // Known frame types; anything else falls through to the generic alert
                switch (string.hashCode()) {
                    // Each case matches the string hash first and then checks equals. A type whose
                    // hash matches but whose text differs falls through to the following cases and
                    // ends in default.
                    case -859077341:
                        if (string.equals("unlock_req")) {
                            notificationBuilder = buildUnlockNotification(context, jsonObject, str2, extractKey, hashCode, null);
                            break;
                        }
                    case 3343799:
                        if (string.equals("mail")) {
                            notificationBuilder = new NotificationBuilder(context, "mail");
                            DefaultProvider defaultProvider = Localizer.cache;
                            String localize = Localizer.localize("new_mail_from");
                            // A blank "fromName" counts as missing, so the sender shown is
                            // fromName, then "from", then an empty string.
                            String string3 = JsonFields.getString(jsonObject, "fromName");
                            String string4 = string3;
                            if (string3 != null) {
                                if (kotlin.text.StringsKt.isBlank(string3)) {
                                    string4 = null;
                                }
                            }
                            if (string4 == null) {
                                string4 = JsonFields.getString(jsonObject, "from");
                            }
                            if (string4 == null) {
                                string4 = "";
                            }
                            notificationBuilder.contentTitle = NotificationBuilder.styledText(localize + " " + string4);
                            String string5 = JsonFields.getString(jsonObject, "subjectHint");
                            if (string5 == null) {
                                string5 = Localizer.localize("open_to_read");
                            }
                            notificationBuilder.contentText = NotificationBuilder.styledText(string5);
                            // Set here because postNotification leaves the content intent alone
                            // for mail.
                            notificationBuilder.contentIntent = buildContentIntent(context, "mail");
                            break;
                        }
                    case 3377875:
                        if (string.equals("news")) {
                            // News goes on the low-importance info channel with a fixed default
                            // title when none is given, and no action buttons.
                            notificationBuilder = new NotificationBuilder(context, "info");
                            String string6 = JsonFields.getString(jsonObject3, "title");
                            if (string6 == null) {
                                string6 = "SydaRel";
                            }
                            notificationBuilder.contentTitle = NotificationBuilder.styledText(string6);
                            String string7 = JsonFields.getString(jsonObject3, "text");
                            if (string7 == null) {
                                string7 = "";
                            }
                            notificationBuilder.contentText = NotificationBuilder.styledText(string7);
                            break;
                        }
                    default:
                        // A missing severity counts as "info", which uses the info channel. Any
                        // other value uses alerts, and only "alert" raises priority. For example,
                        // "warning" goes to alerts at priority 0 and still gets the Lock button
                        // when a deviceId exists.
                        String string8 = JsonFields.getString(jsonObject3, "severity");
                        if (string8 == null) {
                            string8 = "info";
                        }
                        if (string8.equals("info")) {
                            str = "info";
                        } else {
                            str = "alerts";
                        }
                        NotificationBuilder notificationBuilder2 = new NotificationBuilder(context, str);
                        // The title combines the device name, with a blank name treated as absent,
                        // and the alert title joined by " · ". A blank result falls back to the
                        // fixed default title.
                        List asList = kotlin.collections.ArraysKt.filterNotNull(new String[]{kotlin.text.StringsKt.isBlank(str2) ? null : str2, JsonFields.getString(jsonObject3, "title")});
                        String joinToString = da.l_2.u0(asList, " · ", null, null, null, 62);
                        if (kotlin.text.StringsKt.isBlank(joinToString)) {
                            joinToString = null;
                        }
                        if (joinToString == null) {
                            joinToString = "SydaRel";
                        }
                        notificationBuilder2.contentTitle = NotificationBuilder.styledText(joinToString);
                        String string9 = JsonFields.getString(jsonObject3, "text");
                        if (string9 == null) {
                            string9 = "";
                        }
                        notificationBuilder2.contentText = NotificationBuilder.styledText(string9);
                        // The same text is set both as the collapsed body and in the expanded
                        // style, each read with its own null fallback.
                        s4.h_2 bigTextStyle = new s4.h_2();
                        String string10 = JsonFields.getString(jsonObject3, "text");
                        if (string10 == null) {
                            string10 = "";
                        }
                        bigTextStyle.b = NotificationBuilder.styledText(string10);
                        notificationBuilder2.setStyle(bigTextStyle);
                        notificationBuilder2.priority = string8.equals("alert") ? 1 : 0;
                        // Quiet only when the raw value is exactly Boolean.TRUE, so a string
                        // "true" or a number does not count.
                        notificationBuilder2.quiet = Objects.equals(JsonFields.getRaw(jsonObject, "quiet"), Boolean.TRUE);
                        // Lock is offered only when the frame names a device and the severity is
                        // not "info". Like Deny and Lock on unlock requests, it uses the
                        // notification id as its request-code suffix.
                        if (JsonFields.getString(jsonObject, "deviceId") != null && !string8.equals("info")) {
                            DefaultProvider defaultProvider2 = Localizer.cache;
                            notificationBuilder2.addAction(0, Localizer.localize("lock_now"), buildActionIntent(context, "LOCK", jsonObject, hashCode));
                        }
                        DefaultProvider defaultProvider3 = Localizer.cache;
                        notificationBuilder2.addAction(0, Localizer.localize("open"), buildContentIntent(context, "alerts"));
                        notificationBuilder = notificationBuilder2;
                        break;
                }
                // Type and key go along so postNotification can build the unlock route for
                // "unlock_req".
                postNotification(context, string, jsonObject, extractKey, hashCode, notificationBuilder);
                String string11 = JsonFields.getString(jsonObject, "deviceId");
                // The photo loader runs on the IO dispatcher after the text notification is
                // already posted. It receives the same notification id and device name used here,
                // and starts only when there is a key, a deviceId and a non-null unlockState
                // value.
                if (string.equals("unlock_req") && extractKey != null && string11 != null && AppContext.shareKeys.getValue() != null) {
                    Dispatchers dispatcherProvider = DispatcherProvider.INSTANCE;
                    CoroutineLauncher.launch(CoroutineLauncher.contextOf(ConfigRepository.IO), null, new UnlockPhotoLoader(string11, extractKey, context, jsonObject, hashCode, str2, null), 3);
                }
            }
        }
    }

    /**
     * The route extra is added only when a route is given. The request code is the route's hash,
     * or 0 for none, so every tap to the same route shares one PendingIntent and its extras are
     * refreshed through FLAG_UPDATE_CURRENT.
     */
    public static PendingIntent buildContentIntent(Context context, String str) {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
        Intent action = new Intent(context, (Class<?>) MainActivity.class).addFlags(805306368);
        if (str != null) {
            action.putExtra("route", str);
        }
        PendingIntent activity = PendingIntent.getActivity(context, str != null ? str.hashCode() : 0, action, 67108864 | 134217728);
        return activity;
    }
}
