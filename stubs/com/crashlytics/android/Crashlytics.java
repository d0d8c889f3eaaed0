// Stand-in for Fabric Crashlytics: no crash service is reached; logged exceptions are kept in memory (the last
// 100) and written to the log.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics extends Kit {
    private static final int KEPT = 100;
    private static final List<Throwable> reports = new ArrayList<>();

    @Override
    protected void onStart(Context context) {
    }

    public static void logException(Throwable throwable) {
        synchronized (reports) {
            if (reports.size() == KEPT) {
                reports.remove(0);
            }
            reports.add(throwable);
        }
        Log.w("Crashlytics", "Non-fatal exception", throwable);
    }
}
