// Stand-in for Google's conversion tracking InstallReceiver: no ad service is reached; the install referrer it
// would report is written to the log.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("GoogleConversionTracking", "Install referrer: " + intent.getStringExtra("referrer"));
    }
}
