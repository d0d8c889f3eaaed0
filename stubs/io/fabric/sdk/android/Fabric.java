// Stand-in for Fabric: starts the kits handed to with() once, in this process; no Fabric service is reached.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private static volatile boolean initialized;

    private Fabric() {
    }

    public static synchronized void with(Context context, Kit... kits) {
        if (initialized) {
            return;
        }
        for (Kit kit : kits) {
            kit.onStart(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
