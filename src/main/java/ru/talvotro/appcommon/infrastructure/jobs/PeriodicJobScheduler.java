package ru.talvotro.appcommon.infrastructure.jobs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ru.talvotro.appcommon.LanguageSettings;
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
        PendingIntent pendingIntent = PendingIntent.getService(context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, LanguageSettings.getNextSyncTime(), pendingIntent);
    }
}
