/*
 * Last-resort handler that accepts any throwable and shows a generic error dialog on the current
 * activity. Try again reports Retry and Cancel reports Handled. The Settings button opens the
 * Wi-Fi settings without closing the dialog, and a long press on it opens the error log.
 */
package ru.talvotro.appcommon.errorhandling;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.R;

public class FallbackErrorHandler implements ThrowableHandler {

    @Override
    public boolean canHandle(Throwable throwable) {
        // Returns true for any input, null included. The throwable is never inspected here or in
        // handle.
        return true;
    }

    @Override
    public void handle(Throwable throwable, final ThrowableHandled handledCallback, EnsureDialogReleasesSemaphore ensurer) {

        final Activity activity = App.getCurrentActivityContext();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(activity.getString(R.string.oops));
        alertDialogBuilder.setMessage(activity.getString(R.string.unknown_error));
        // The null listener only creates the button. Its click handler is attached in onShow,
        // because a builder listener would close the dialog after the tap.
        alertDialogBuilder.setNeutralButton(activity.getString(R.string.settings), null);
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.try_again), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                handledCallback.setResult(ThrowableHandlerResult.Retry);
            }
        });
        alertDialogBuilder.setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                handledCallback.setResult(ThrowableHandlerResult.Handled);
            }
        });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                // Buttons are available only once the dialog is shown, so they are looked up here
                // rather than after create.
                Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        activity.startActivity(intent);
                    }
                });
                neutralButton.setLongClickable(true);
                // Returning true consumes the long press, so it does not also fire the click that
                // opens the settings.
                neutralButton.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ErrorLog.view();
                        return true;
                    }
                });
            }
        });


        // The dialog goes to the ensurer before it is shown, so the semaphore is released once the
        // dialog goes away.
        ensurer.ensure(alertDialog);
        alertDialog.show();

    }
}
