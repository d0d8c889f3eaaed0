// Stand-in for Firebase Crashlytics: no crash service is reached; recorded exceptions are kept in memory (the
// last 100) and written to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final int KEPT = 100;
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private final List<Throwable> reports = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        synchronized (reports) {
            if (reports.size() == KEPT) {
                reports.remove(0);
            }
            reports.add(throwable);
        }
        Log.w("FirebaseCrashlytics", "Non-fatal exception", throwable);
    }
}
