/*
 * Runs background maintenance on the IntentService worker thread and reports progress by local
 * broadcast. Callers start work with runFullSync or runPeriodicSync, and scheduleRepeating sets an
 * inexact alarm that delivers the full-sync intent about every 12 hours. When connected, a full
 * sync broadcasts "InProgress", trims the caches, cleans storage and runs the periodic step. It
 * then cleans the ListingStore and broadcasts "Done" even after an error. The periodic step
 * reschedules alarms and jobs and records the next sync time.
 */
package ru.talvotro.appcommon.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;

import java.util.Calendar;

import ru.talvotro.appcommon.LanguageSettings;
import ru.talvotro.appcommon.helpers.ConnectivityChecker;
import ru.talvotro.appcommon.infrastructure.ErrorLogger;
import ru.talvotro.appcommon.infrastructure.Housekeeping;
import ru.talvotro.appcommon.infrastructure.StorageCleaner;
import ru.talvotro.appcommon.infrastructure.alarms.AlarmScheduler;
import ru.talvotro.appcommon.infrastructure.cache.ImageCache;
import ru.talvotro.appcommon.infrastructure.cache.ListingCache;
import ru.talvotro.appcommon.infrastructure.jobs.PeriodicJobScheduler;
import ru.talvotro.appcommon.infrastructure.providers.ListingStore;

public class ServiceWorker extends IntentService {

    /**
     * The extra keys and the broadcast action are matched by literal strings in
     * ServiceWorkerBroadcastReceiver, so both places must change together.
     */
    private static final String EXTRA_ECHO = "ru.talvotro.appcommon.service.ServiceWorker.extra.ECHO_MESSAGE";
    private static final String ACTION_ECHO = "ru.talvotro.appcommon.service.ServiceWorker.action.ECHO";
    private static final String RECEIVER_BROADCAST_ACTION = "ru.talvotro.appcommon.service.ServiceWorker.BROADCAST";
    private static final String EXTRA_STATUS = "ru.talvotro.appcommon.service.ServiceWorker.extra.STATUS";
    private static final String PERIOD_SYNC = "ru.talvotro.appcommon.service.ServiceWorker.action.PERFORM_SYNC_PERIODIC";
    private static final String FULL_SYNC = "ru.talvotro.appcommon.service.ServiceWorker.action.PERFORM_SYNC_FULL";
    private static final String workerName = ServiceWorker.class.getSimpleName();

    public ServiceWorker() {
        super(workerName);
    }

    /**
     * Schedules a repeating full task
     * @param context calling component
     */
    public static void scheduleRepeating(Context context) {
        // ELAPSED_REALTIME does not wake the device, so an alarm that falls due during sleep is
        // delivered once the device wakes. The first run comes 1000*60*60*12 = 43,200,000 ms, or
        // 12 hours, from now, and the same interval repeats.
        final AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        final PendingIntent pi = createFullSyncIntent(context);

        // invoke every 12 hours
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 1000 * 60 * 60 * 12,
                (long) 1000 * 60 * 60 * 12, pi);
    }

    /**
     * Enqueues a full syncing operation
     * @param context calling component
     */
    public static void runFullSync(Context context) {
        Intent intent = new Intent(context, ServiceWorker.class);
        intent.setAction(FULL_SYNC);
        context.startService(intent);
    }

    /**
     * Enqueues a periodic sync operation
     * @param context calling component
     */
    public static void runPeriodicSync(Context context) {
        // A null context does nothing, whereas runFullSync does not check its context.
        if (context != null) {
            Intent intent = new Intent(context, ServiceWorker.class);
            intent.setAction(PERIOD_SYNC);
            context.startService(intent);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            switch (action) {
                case ACTION_ECHO:
                    broadcastEcho(intent.getStringExtra(EXTRA_ECHO));
                    break;
                case PERIOD_SYNC:
                    performPeriodicSync();
                    break;
                case FULL_SYNC:
                    performFullSync();
                    break;
            }
        }
    }

    private static PendingIntent createFullSyncIntent(Context context) {
        Intent intent = new Intent(context, ServiceWorker.class);
        intent.setAction(FULL_SYNC);
        // A fixed request code with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent
        // and returns a new one each time.
        return PendingIntent.getService(context, 135414, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private void broadcastEcho(String message) {
        Intent localIntent = new Intent(RECEIVER_BROADCAST_ACTION);
        localIntent.putExtra(EXTRA_ECHO, message);
        // LocalBroadcastManager delivers only to receivers registered within this app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }

    private void broadcastStatus(String status) {
        Intent localIntent = new Intent(RECEIVER_BROADCAST_ACTION);
        localIntent.putExtra(EXTRA_STATUS, status);
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }

    private void performFullSync() {
        // "InProgress" and "Done" are the status strings the receiver forwards to its listener.
        broadcastStatus("InProgress");

        try {
            if (ConnectivityChecker.isConnected(getBaseContext())) {
                ImageCache.getInstance().trim();
                ListingCache.getInstance().trim();
                Housekeeping.run();
                StorageCleaner.clean();
                // The periodic step checks connectivity again on its own, so it also works when
                // started by itself.
                performPeriodicSync();
            }

            // Runs even when offline, but not if a step above threw.
            ListingStore.getInstance().cleanUp();
        } catch (Exception err) {
            ErrorLogger.getInstance().logExceptionWithContext(err, getBaseContext());
        }

        // Sent even after an error, because exceptions are caught and logged above.
        broadcastStatus("Done");
    }

    private void performPeriodicSync() {
        try {
            if (ConnectivityChecker.isConnected(getBaseContext())) {
                AlarmScheduler.schedule(getBaseContext());
                PeriodicJobScheduler.schedule(getBaseContext());
                // 1000*60*5 = 300,000 ms, so the next sync time is stored as five minutes after
                // the current wall-clock time.
                LanguageSettings.setNextSyncTime(Calendar.getInstance().getTimeInMillis() + 1000 * 60 * 5);
            }
        } catch (Exception ex) {
            ErrorLogger.getInstance().logExceptionWithContext(ex, getBaseContext());
        }
    }
}
