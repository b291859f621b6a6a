/*
 * Runs a foreground service that keeps the shared live connection open for as long as the service
 * exists. onCreate posts an ongoing, silent, low-priority notification. It then starts the
 * connection, launches a monitoring coroutine in the service's own scope and registers a
 * default-network callback. onDestroy cancels the coroutine, unregisters the callback and only
 * then stops the connection. Binding is not offered, and onStartCommand returns 1, which is
 * START_STICKY in Android's constants.
 */
package app.norlano.sydarel;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.Job;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;

import app.strings.AppContext;
import app.strings.Notifications;
import app.strings.NetworkAvailabilityCallback;
import app.strings.Localizer;

import coroutines.CoroutineLauncher;

import app.sydarel.job.ActionCoroutine;

import kotlin.coroutines.Continuation;

import notification.NotificationBuilder;

import scopes.UiDispatcher;

import util.Contexts;

public final class LiveService extends Service {
    public static final int STABILITY;
    public Job monitorJob;
    public NetworkAvailabilityCallback networkCallback;
    public final CoroutineScope scope;

    static {
        STABILITY = 0;
    }

    public LiveService() {
        // The scope joins a fresh supervisor job with the main UI dispatcher, so monitorJob and
        // anything else launched into scope run under that job and on that dispatcher.
        CompletableJob parentJob = CoroutineLauncher.supervisorJob();
        scope = CoroutineLauncher.scopeOf(Contexts.combine(parentJob, UiDispatcher.main));
    }

    /**
     * Builds the notification on the "live" channel with a fixed title and the given status, so
     * each status change produces a complete new Notification rather than changing an existing
     * one.
     */
    public final Notification buildNotification(String status) {
        NotificationBuilder builder = new NotificationBuilder(this, "live");
        builder.notification.icon = R.drawable.ic_stat_sydarel;
        builder.contentTitle = NotificationBuilder.limit("SydaRel");
        // Both title and text go through NotificationBuilder.limit, so a long status string is
        // passed through the same limiting as the title.
        builder.contentText = NotificationBuilder.limit(status);
        // 2 = ongoing notification flag
        builder.setFlag(2, true);
        builder.silent = true;
        builder.priority = -1;
        Intent intent = new Intent(this, MainActivity.class).addFlags(805306368);
        // Request code 0 and the same MainActivity intent are used on every call, so all
        // notifications built here refer to one matching PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 201326592);
        builder.contentIntent = activity;
        Notification notification = builder.build();
        return notification;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started and stopped.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel is ensured before the first notification is built and posted, because
        // posting to a channel that does not exist fails on Android 8 and later.
        Notifications.createChannels(this);
        Notification notification = buildNotification(Localizer.localize("live_connecting"));
        // On API 34 and above the service type (data sync, as the manifest declares) is given
        // too; older versions call startForeground directly with notification id 1.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(1, notification);
        }
        AppContext.connection().start();
        // The handle is kept in monitorJob so onDestroy can cancel this coroutine.
        monitorJob = CoroutineLauncher.launch(scope, null, (coroutineScope, continuation) -> new ActionCoroutine.BackupExportTask(this).invoke(coroutineScope, (Continuation) continuation), 3);
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        // The callback is stored before registration, so onDestroy tries to unregister it even if
        // registration threw; that attempt is caught in its own try.
        NetworkAvailabilityCallback callback = networkCallback = new NetworkAvailabilityCallback();
        try {
            connectivityManager.registerDefaultNetworkCallback(callback);
        } catch (Exception ignored) {
            // network monitoring is best-effort
        }
    }

    @Override
    public final void onDestroy() {
        // Teardown runs in the reverse order of onCreate: monitor job first, then the network
        // callback, then the connection.
        Job job = monitorJob;
        if (job != null) {
            job.cancel(null);
        }
        try {
            NetworkAvailabilityCallback callback = networkCallback;
            if (callback != null) {
                getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
            }
        } catch (Exception ignored) {
        }
        AppContext.connection().stop();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return 1;
    }
}
