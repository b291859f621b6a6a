/*
 * The home-screen "Lock now" widget. Each instance shows the localized "wg_lock" line (the
 * lock_widget layout); a tap opens LockConfirmActivity, which asks which PC to lock. onUpdate
 * draws every instance the system names, and refresh redraws all of them, for example after the
 * language or the account's PCs changed (app.widget.WidgetUpdater).
 * Once a PC's prayer times were opened in the app (WidgetUpdater.savePrayerState), a second line
 * names the next prayer of those times and its time ("mp_next"), as the prayer dashboard does.
 */
package app.norlano.sydarel.widget;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.family.NextPrayer;
import app.family.PrayerRepository;
import app.family.PrayerSnapshot;
import app.network.JsonHelper;
import app.norlano.sydarel.R;
import app.strings.AppContext;
import app.strings.Localizer;

public final class LockWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        AppContext.init((Application) context.getApplicationContext());
        RemoteViews views = buildViews(context);
        for (int widgetId : widgetIds) {
            manager.updateAppWidget(widgetId, views);
        }
    }

    /** Redraws every instance of the widget on the home screen; nothing happens without one. */
    public static void refresh(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        int[] widgetIds = manager.getAppWidgetIds(new ComponentName(context, LockWidgetProvider.class));
        if (widgetIds == null || widgetIds.length == 0) {
            return;
        }
        RemoteViews views = buildViews(context);
        for (int widgetId : widgetIds) {
            manager.updateAppWidget(widgetId, views);
        }
    }

    // One PendingIntent serves every instance: request code 0, immutable, updated in place.
    private static RemoteViews buildViews(Context context) {
        String prayer = nextPrayerLine(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.lock_widget);
        views.setTextViewText(android.R.id.text1, Localizer.localize("wg_lock"));
        if (prayer != null) {
            views.setTextViewText(android.R.id.text2, prayer);
            views.setViewVisibility(android.R.id.text2, android.view.View.VISIBLE);
        }
        Intent intent = new Intent(context, LockConfirmActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent tap = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(android.R.id.text1, tap);
        return views;
    }

    /** The next prayer of the saved prayer times with its time, or null when none is saved or every listed time has passed. */
    private static String nextPrayerLine(Context context) {
        String saved = context.getSharedPreferences("widget", Context.MODE_PRIVATE).getString("prayer", null);
        PrayerSnapshot snapshot = saved == null ? null : PrayerRepository.parseSnapshot((kotlinx.serialization.json.JsonObject) JsonHelper.parse(saved));
        NextPrayer next = snapshot == null ? null : PrayerRepository.nextPrayer(snapshot, System.currentTimeMillis());
        if (next == null) {
            return null;
        }
        return Localizer.localize("mp_next").replace("{p}", Localizer.localize("mp_" + next.prayer)) + " \u00b7 " + next.time;
    }
}
