/*
 * One overload sets a one-shot alarm that starts ServiceWorker with the periodic sync action. The
 * other runs a MessageAgentRequest in the background and reports no result.
 */
package ru.talvotro.appcommon.infrastructure.jobs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ru.talvotro.appcommon.LanguageSettings;
import ru.talvotro.appcommon.async.AsyncManager;
import ru.talvotro.appcommon.async.AsyncWork;
import ru.talvotro.appcommon.service.ServiceWorker;

/**
 * Sets an alarm that starts the next periodic sync at the time LanguageSettings keeps.
 */
public final class PeriodicJobScheduler {

    private static final String PERIOD_SYNC = "ru.talvotro.appcommon.service.ServiceWorker.action.PERFORM_SYNC_PERIODIC";

    private PeriodicJobScheduler() {
    }

    public static void schedule(Context context) {
        Intent intent = new Intent(context, ServiceWorker.class).setAction(PERIOD_SYNC);
        // Request code 1 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every call, so
        // scheduling again replaces the earlier alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getService(context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake the device, so a sync that falls due while
        // the device sleeps starts when it next wakes. set fires once, so each later sync needs
        // another call.
        alarmManager.set(AlarmManager.RTC, LanguageSettings.getNextSyncTime(), pendingIntent);
    }

    /**
     * Sends the message off the main thread; a failure is logged.
     */
    public static void schedule(Context context, final MessageAgentRequest request) {
        // A null failure handler is passed, and the foreground and cancelled steps do nothing,
        // since the caller gets no answer.
        new AsyncManager(null).async(new AsyncWork() {
            @Override
            public void background() throws Throwable {
                request.send();
            }

            @Override
            public void foreground() {
            }

            @Override
            public void cancelled() {
            }
        });
    }
}
