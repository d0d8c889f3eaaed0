/*
 * Recognises a server maintenance response, which is an HTTP 503 on the throwable itself or
 * anywhere down its cause chain. It then shows a dialog that offers to retry or cancel. Try again
 * reports Retry and Cancel reports Handled.
 */
package ru.talvotro.appcommon.errorhandling;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cybebex.http.HttpClientHttpResponseException;

import ru.talvotro.android.App;

public class MaintainanceHandler implements ThrowableHandler {
    @Override
    public boolean canHandle(final Throwable throwable) {
        if (throwable == null) {
            return false;
        }

        // An HTTP exception decides the result by itself: any status other than 503 returns false
        // without checking its cause.
        if (throwable instanceof HttpClientHttpResponseException) {
            HttpClientHttpResponseException exception = (HttpClientHttpResponseException)throwable;
            return exception.getStatusCode() == 503;
        }

        // The cause chain is walked recursively. For example, a wrapper around an HTTP 503
        // exception matches on the second call, and the recursion stops at a null cause.
        if (throwable.getCause() != null) {
            return this.canHandle(throwable.getCause());
        }

        return false;
    }

    @Override
    public void handle(Throwable throwable, final ThrowableHandled handledCallback, EnsureDialogReleasesSemaphore ensurer) {

        final Activity activity = App.getCurrentActivityContext();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // The dialog text is hard-coded here instead of coming from string resources.
        alertDialogBuilder.setTitle("Unable to connect...");
        alertDialogBuilder.setMessage("We are currently in maintenance mode.\n\nWe apologise for the inconvenience.\n\nPlease try again later.");
        alertDialogBuilder.setPositiveButton("Try again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                handledCallback.setResult(ThrowableHandlerResult.Retry);
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                handledCallback.setResult(ThrowableHandlerResult.Handled);
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        ensurer.ensure(alertDialog);
        alertDialog.show();
    }
}
