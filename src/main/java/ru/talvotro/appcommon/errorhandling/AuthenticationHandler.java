/*
 * Handles SOAP faults whose message reports invalid credentials or denied access. It logs the user
 * out, then shows a dialog on the current activity that offers to sign in again or just
 * acknowledge. Either button reports the error as Handled and never Retry. The sign-in button also
 * opens the sign-in screen and records a screen view.
 */
package ru.talvotro.appcommon.errorhandling;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cybebex.soap.ServiceClientSoapFaultException;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.ActivitySignIn;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.infrastructure.Analytics;

public class AuthenticationHandler implements ThrowableHandler {
    @Override
    public boolean canHandle(final Throwable throwable) {
        return throwable instanceof ServiceClientSoapFaultException
                && throwable.getMessage() != null
                && (throwable.getMessage().contains("Invalid Credentials") || throwable.getMessage().contains("Access is denied"));
    }

    @Override
    public void handle(Throwable throwable, final ThrowableHandled handledCallback, EnsureDialogReleasesSemaphore ensurer) {
        // Logout comes before the dialog, so the user is signed out whichever button is chosen, or
        // if the dialog is closed without a choice.
        AuthManager.logout();

        final Activity activity = App.getCurrentActivityContext();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(R.string.credentials_expired_title);
        alertDialogBuilder.setMessage(R.string.credentials_expired);
        alertDialogBuilder.setPositiveButton(R.string.sign_in, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ActivitySignIn.start(activity);
                Analytics.trackScreen("SignIn");
                handledCallback.setResult(ThrowableHandlerResult.Handled);
            }
        });
        alertDialogBuilder.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                handledCallback.setResult(ThrowableHandlerResult.Handled);
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        // The dialog goes to the ensurer before it is shown, so the semaphore is released however
        // the dialog closes.
        ensurer.ensure(alertDialog);
        alertDialog.show();
    }
}
