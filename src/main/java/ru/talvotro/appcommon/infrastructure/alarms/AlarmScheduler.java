package ru.talvotro.appcommon.infrastructure.alarms;

import android.content.Context;

import ru.talvotro.appcommon.service.ServiceWorker;

/**
 * Keeps the repeating full sync (every 12 hours) scheduled.
 */
public final class AlarmScheduler {

    private AlarmScheduler() {
    }

    public static void schedule(Context context) {
        ServiceWorker.scheduleRepeating(context);
    }
}
