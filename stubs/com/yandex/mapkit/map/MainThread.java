// Part of the Yandex MapKit stand-in: delivers callbacks on the main thread, after the call that started them, as MapKit does.
package com.yandex.mapkit.map;

import android.os.Handler;
import android.os.Looper;

final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    static synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }
}
