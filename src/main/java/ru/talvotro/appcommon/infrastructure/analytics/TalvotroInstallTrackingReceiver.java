/*
 * Passes each install broadcast, with the same context and intent, to the Adjust, Flurry and
 * Google conversion-tracking receivers in turn. Each handoff has its own try block that swallows
 * any exception, so a failure in one SDK's receiver does not stop the later ones from running.
 */
package ru.talvotro.appcommon.infrastructure.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.flurry.android.FlurryInstallReceiver;
import com.google.ads.conversiontracking.InstallReceiver;

public class TalvotroInstallTrackingReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            // A new receiver instance is built on every broadcast, and nothing is kept between
            // calls.
            AdjustReferrerReceiver adjustReceiver = new AdjustReferrerReceiver();
            adjustReceiver.onReceive(context, intent);
        } catch(Exception ex) {}

        try
        {
            FlurryInstallReceiver flurryReceiver = new FlurryInstallReceiver();
            flurryReceiver.onReceive(context, intent);
        } catch(Exception ex) {}

        try
        {
            InstallReceiver googleReceiver = new InstallReceiver();
            googleReceiver.onReceive(context, intent);
        } catch(Exception ex) {}
    }
}
