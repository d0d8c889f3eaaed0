// Part of the Yandex MapKit stand-in: delivers callbacks on the main thread, after the call that started them, as MapKit does.
package com.yandex.mapkit.map;

import android.os.Handler;
import android.os.Looper;

final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    static void post(Runnable task) {
        postDelayed(task, 0);
    }

    static synchronized void postDelayed(Runnable task, long delayMillis) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(task, delayMillis);
    }
}
