/*
 * The home-screen "Lock now" widget. Each instance is one line of text, the localized "wg_lock",
 * drawn with the platform's one-line list item layout; a tap opens LockConfirmActivity, which asks
 * which PC to lock. onUpdate draws every instance the system names, and refresh redraws all of
 * them, for example after the language or the account's PCs changed (app.widget.WidgetUpdater).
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
        RemoteViews views = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        views.setTextViewText(android.R.id.text1, Localizer.localize("wg_lock"));
        Intent intent = new Intent(context, LockConfirmActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent tap = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(android.R.id.text1, tap);
        return views;
    }
}
