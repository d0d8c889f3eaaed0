/*
 * A password-reset form. It inflates its layout into itself, finds the email field and the reset
 * and cancel buttons in onFinishInflate, and handles their clicks. Reset validates the email
 * format. A background task then asks SearchService for the user's status and requests a reset
 * only for an active account. The foreground step shows a dialog or an error on the field and
 * reports true or false through the reset Returnable. Cancel clears the field and reports true
 * through the cancel Returnable when one is set.
 */
package ru.talvotro.appcommon.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import ru.talvotro.android.TaskManager;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.Returnable;
import ru.talvotro.appcommon.infrastructure.SearchService;
import ru.talvotro.appcommon.searchservice.UserStatus;

public class ForgotPasswordView extends LinearLayout implements View.OnClickListener {
    private Button mResetButton;
    private Button mCancelButton;
    private EditText mEmail;
    private Returnable<Boolean> mResetReturnable;
    private Returnable<Boolean> mCancelClicked;

    public ForgotPasswordView(Context context) {
        super(context);
        InitView(context);
        // Only this constructor calls onFinishInflate itself, since no inflater will call it for a
        // view built in code; the XML constructors rely on the inflater.
        onFinishInflate();
    }

    public ForgotPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitView(context);
    }

    public ForgotPasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        InitView(context);
    }

    private void InitView(Context context) {
        inflate(context, R.layout.sign_in_forgotten_content, this);
    }

    public void setCancelButtonReturnable(Returnable<Boolean> returnable) {
        mCancelClicked = returnable;
    }

    public void setResetButtonReturnable(Returnable<Boolean> returnable) {
        mResetReturnable = returnable;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mEmail = (EditText) findViewById(R.id.forgot_password_email);
        mCancelButton = (Button) findViewById(R.id.cancel);
        mCancelButton.setOnClickListener(this);
        mResetButton = (Button) findViewById(R.id.reset);
        mResetButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reset) {
            reset();
        } else if (v.getId() == R.id.cancel) {
            clearFields();
            if (mCancelClicked != null) {
                mCancelClicked.Return(true);
            }
        }
    }

    private void reset() {
        if (validateForm()) {
            doReset(mEmail.getText().toString());
        }
    }

    private void doReset(String newEmail) {
        // A final local so the anonymous task can capture the address.
        final String email = newEmail;
        // The button is disabled and relabelled before the task starts, so no second reset can
        // begin until foreground re-enables it.
        setResetting(true);
        TaskManager.async(new TaskManager.Task() {
            // Set in background and read in foreground; null means the reset was requested.
            String errorString = null;

            @Override
            public void background() throws Throwable {
                try {
                    final UserStatus status = SearchService.create().GetUserStatus(email);
                    // Active leads to a reset. Inactive leads to the resend-activation message.
                    // Any other status, null included, leads to the not-registered message.
                    if (status == UserStatus.Active) {
                        SearchService.create().ResetUserPassword(email);
                    } else if (status == UserStatus.Inactive) {
                        errorString = getResources().getString(R.string.resend_activation);
                    } else {
                        errorString = getResources().getString(R.string.email_address_not_registered);
                    }
                } catch (Throwable throwable) {
                    ErrorLog.log(throwable);
                    errorString = getResources().getString(R.string.email_address_not_registered);
                }
            }

            @Override
            public void foreground() {
                setResetting(false);
                if (errorString == null) {
                    onResetSuccess();
                    // mResetReturnable is called without a check here, so it must be set before a
                    // reset completes.
                    mResetReturnable.Return(true);
                } else {
                    onResetError(errorString);
                    mResetReturnable.Return(false);
                }
            }
        });
    }

    private void onResetSuccess() {
        // Show user Success
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The message appends the field's text as it is when the dialog is built.
        builder.setTitle(getResources().getString(R.string.reset_email_sent))
               .setMessage(getResources().getString(R.string.password_reset_success) + " " + mEmail.getText().toString())
               .setPositiveButton(getResources().getString(R.string.ok), null);

        builder.create().show();
    }

    private void onResetError(String errorString) {
        // Show user error and stay on page
        mEmail.setError(errorString);
        mEmail.requestFocus();
    }

    private void setResetting(Boolean resetting) {
        if (resetting) {
            mResetButton.setText(R.string.resetting);
            mResetButton.setEnabled(false);
        } else {
            mResetButton.setText(R.string.reset);
            mResetButton.setEnabled(true);
        }
    }

    /**
     * Only the email format is checked; on failure the field gets the error and focus.
     */
    private Boolean validateForm() {
        Boolean valid = true;
        if (!Helpers.isValidEMail(mEmail.getText().toString())) {
            mEmail.setError(getContext().getString(R.string.invalid_email_address_error));
            mEmail.requestFocus();
            valid = false;
        }
        return valid;
    }

    private void clearFields() {
        // Clears the error as well as the text, so a reopened form starts clean.
        mEmail.setText("");
        mEmail.setError(null);
        mEmail.clearFocus();
    }
}
