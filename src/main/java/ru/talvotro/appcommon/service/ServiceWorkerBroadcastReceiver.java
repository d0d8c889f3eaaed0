/*
 * Receives ServiceWorker's local broadcasts and passes status updates to at most one listener
 * through the inner StatusDispatcher. The extra keys are literal strings and must stay equal to
 * ServiceWorker's constants. A non-empty status is forwarded with an empty message, and an empty
 * status becomes "Error" with a failure message.
 */
package ru.talvotro.appcommon.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ServiceWorkerBroadcastReceiver extends BroadcastReceiver {

    private static final String logTag = ServiceWorkerBroadcastReceiver.class.getSimpleName();

    private StatusDispatcher statusDispatcher;

    public ServiceWorkerBroadcastReceiver() {
        statusDispatcher = new StatusDispatcher();
    }

    /** The listener that gets each status; while none is set, statuses are dropped. */
    public void setStatusListener(StatusListener listener) {
        statusDispatcher.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(logTag, "onReceive: ");
        if (intent != null) {
            if (intent.hasExtra("ru.talvotro.appcommon.service.ServiceWorker.extra.ECHO_MESSAGE")) {
                final String echoMessage = intent.getStringExtra("ru.talvotro.appcommon.service.ServiceWorker.extra.ECHO_MESSAGE");
            }
            if (intent.hasExtra("ru.talvotro.appcommon.service.ServiceWorker.extra.STATUS")) {
                final String status = intent.getStringExtra("ru.talvotro.appcommon.service.ServiceWorker.extra.STATUS");
                // An empty status string is reported as an error, not passed through.
                if (!status.isEmpty()) {
                    statusDispatcher.dispatch(status, "");
                } else {
                    statusDispatcher.dispatch("Error", "Syncing Failed ");
                }
            }
        }
    }

    public interface StatusListener {
        void onStatus(String status, String message);
    }

    /**
     * The inner class holds the single listener, which stays null until setStatusListener is
     * called.
     */
    public class StatusDispatcher {
        StatusListener listener = null;

        public void dispatch(String status, String message) {
            if (listener != null) {
                listener.onStatus(status, message);
            }
        }
    }
}
