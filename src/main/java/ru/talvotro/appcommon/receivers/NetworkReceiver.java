/*
 * Tracks whether the device has an active, connected network and announces changes on the default
 * EventBus. Only when a broadcast finds a state different from the stored one does it update that
 * state and post a ConnectionEvent; on reconnection it may also start a periodic sync.
 */
package ru.talvotro.appcommon.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import ru.talvotro.appcommon.LanguageSettings;
import ru.talvotro.appcommon.events.ConnectionEvent;
import ru.talvotro.appcommon.infrastructure.providers.SyncProvider;
import ru.talvotro.appcommon.service.ServiceWorker;

public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        // Repeated broadcasts reporting the same state post nothing.
        if(NetworkReceiver.connected != connected) {
            NetworkReceiver.connected = connected;
            if(connected) {
                // A sync starts only when sync is enabled and the current time has reached the
                // stored next sync time.
                if(SyncProvider.isSyncEnabled() && SyncProvider.isSyncEnabled() && Calendar.getInstance().getTimeInMillis() >= LanguageSettings.getNextSyncTime()) {
                    ServiceWorker.runPeriodicSync(context);
                }
                EventBus.getDefault().post(new ConnectionEvent(true));
            } else {
                EventBus.getDefault().post(new ConnectionEvent(false));
            }
        }
    }

    /**
     * Starts as true, so a first broadcast that finds a connection posts nothing, while a first
     * one without a connection posts ConnectionEvent(false).
     */
    private static boolean connected = true;

    public static boolean isConnected() {
        return connected;
    }
}
