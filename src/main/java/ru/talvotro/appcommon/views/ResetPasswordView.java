/*
 * A password reset form that validates the email, then on a background job asks the service for
 * the user's status. Only an Active status calls ResetUserPassword. Inactive, any other status and
 * any failure each set an error string, which appears on the email field. On success a dialog
 * shows the address, and in every case resultCallback gets true or false. The button's listener
 * exists only while the view is attached.
 */
package ru.talvotro.appcommon.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import ru.talvotro.appcommon.AppResources.LayoutIds;
import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.AppResources.ResStrings;
import ru.talvotro.appcommon.helpers.EmailValidator;
import ru.talvotro.appcommon.infrastructure.ErrorLogger;
import ru.talvotro.appcommon.infrastructure.ResponseCallback;
import ru.talvotro.appcommon.infrastructure.SearchClientProvider;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;
import ru.talvotro.appcommon.searchservice.UserStatus;
import ru.talvotro.android.BackgroundExecutor;
import ru.talvotro.android.BackgroundExecutor.BackgroundJob;

public class ResetPasswordView extends LinearLayout implements View.OnClickListener {
    private EditText emailField;
    private Button resetButton;
    private ResponseCallback<Boolean> resultCallback;

    public ResetPasswordView(Context context) {
        this(context, null);
    }

    public ResetPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResetPasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the form's children into this LinearLayout. onFinishInflate then binds the
        // fields.
        inflate(context, LayoutIds.view_reset_password, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        emailField = (EditText)findViewById(ResIds.reset_password_email_address);
        resetButton = (Button)findViewById(ResIds.reset_password_submit);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resetButton.setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetButton.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == ResIds.reset_password_submit) {
            onResetClicked();
        }
    }

    /**
     * The request's completion calls this without a null check, so it must be set before a reset
     * can be requested.
     */
    public void setResetButtonReturnable(ResponseCallback<Boolean> callback) {
        resultCallback = callback;
    }

    /**
     * The button is disabled during the request so repeated taps cannot send more resets.
     */
    private void requestReset(final String email) {
        setResetting(true);
        BackgroundExecutor.execute(new BackgroundJob() {

            // Doubles as the outcome flag: null after doInBackground means the reset was
            // requested.
            String error = null;

            @Override
            public void doInBackground() throws Throwable {
                try {
                    MobileServiceClientImpl client = SearchClientProvider.getClient();
                    UserStatus status = client.GetUserStatus(email);
                    if(status == UserStatus.Active)
                        SearchClientProvider.getClient().ResetUserPassword(email);
                    else if (status == UserStatus.Inactive)
                        error = getResources().getString(ResStrings.resend_activation);
                    else
                        error = getResources().getString(ResStrings.email_address_not_registered);
                } catch (Throwable ex) {
                    ErrorLogger.getInstance().logException(ex);
                    error = getResources().getString(ResStrings.email_address_not_registered);
                }
            }

            @Override
            public void onPostExecute() {
                setResetting(false);
                if(error == null) {
                    showResetSentDialog();
                    resultCallback.onResult(true);
                }
                else {
                    showEmailError(error);
                    resultCallback.onResult(false);
                }
            }
        });
    }

    private void showEmailError(String error) {
        emailField.setError(error);
        emailField.requestFocus();
    }

    private void showResetSentDialog() {
        // The message is the success text, a space, then the email as it currently reads in the
        // field.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getResources().getString(ResStrings.reset_email_sent))
                .setMessage(getResources().getString(ResStrings.password_reset_success) + " " + emailField.getText().toString())
                .setPositiveButton(getResources().getString(ResStrings.ok), null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void setResetting(Boolean isResetting) {
        if(isResetting) {
            resetButton.setText(ResStrings.resetting);
            resetButton.setEnabled(false);
        } else {
            resetButton.setText(ResStrings.reset);
            resetButton.setEnabled(true);
        }
    }

    private void onResetClicked() {
        if(validateEmail())
            requestReset(emailField.getText().toString());
    }

    /**
     * Checks the text exactly as typed, without trimming, and on failure puts the error on the
     * field and focuses it.
     */
    private Boolean validateEmail() {
        Boolean valid = true;
        if (!EmailValidator.isValid(emailField.getText().toString())) {
            emailField.setError(getContext().getString(ResStrings.invalid_email_address_error));
            emailField.requestFocus();
            valid = false;
        }
        return valid;
    }
}
