/*
 * Handles IO failures whose message contains CONNECT by showing a dialog on the current activity.
 * Try again reports Retry and Cancel reports Handled to the callback. The Settings button is wired
 * only after the dialog is shown. Tapping it opens the Wi-Fi settings without closing the dialog,
 * and a long press opens the error log.
 */
package ru.talvotro.appcommon.errorhandling;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.R;

public class ConnectivityHandler implements ThrowableHandler {

    @Override
    public boolean canHandle(final Throwable throwable) {
        // The match is case-sensitive. An IOException with a null message, or without that text,
        // is not claimed.
        return throwable instanceof IOException && throwable.getMessage() != null && throwable.getMessage().contains("CONNECT");
    }

    @Override
    public void handle(final Throwable throwable, final ThrowableHandled handledCallback, EnsureDialogReleasesSemaphore ensurer) {

        final Activity activity = App.getCurrentActivityContext();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(activity.getString(R.string.unable_to_connect));
        alertDialogBuilder.setMessage(activity.getString(R.string.no_network_connectivity));
        // A null listener only creates the button. Its real handler is set in onShow, because a
        // builder listener would dismiss the dialog on click.
        alertDialogBuilder.setNeutralButton(activity.getString(R.string.settings), null);
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.try_again), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                handledCallback.setResult(ThrowableHandlerResult.Retry);
            }
        });
        alertDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                handledCallback.setResult(ThrowableHandlerResult.Handled);
            }
        });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // getButton returns the button only once the dialog has been created and shown, so
                // it is looked up in this listener.
                Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        activity.startActivity(intent);
                    }
                });
                neutralButton.setLongClickable(true);
                neutralButton.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ErrorLog.view();
                        return true;
                    }
                });
            }
        });

        // The dialog goes to the ensurer before it is shown, so the semaphore is released whenever
        // the dialog is dismissed.
        ensurer.ensure(alertDialog);
        alertDialog.show();

    }
}
