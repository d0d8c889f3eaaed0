/*
 * A registration form with email, password, a required terms checkbox and an optional marketing
 * checkbox. Submit validates the input locally, then on a background job asks the service for the
 * email's user status. A NotFound status leads to RegisterUser, while Active or Inactive becomes
 * an InvalidUserStatusException. onPostExecute re-enables the button, shows a dialog or a field
 * error, and reports true or false to resultCallback. An Inactive account gets a dialog offering
 * to resend, which calls RegisterUser again. Listeners are bound only while the view is attached
 * to a window.
 */
package ru.talvotro.appcommon.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.android.App;
import ru.talvotro.android.BackgroundExecutor;
import ru.talvotro.android.BackgroundExecutor.BackgroundJob;
import ru.talvotro.appcommon.AppResources.LayoutIds;
import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.AppResources.ResStrings;
import ru.talvotro.appcommon.activities.TermsOfUseActivity;
import ru.talvotro.appcommon.auth.InvalidUserStatusException;
import ru.talvotro.appcommon.helpers.EmailValidator;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.ErrorLogger;
import ru.talvotro.appcommon.infrastructure.ResponseCallback;
import ru.talvotro.appcommon.infrastructure.SearchClientProvider;
import ru.talvotro.appcommon.infrastructure.Adjust;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;
import ru.talvotro.appcommon.searchservice.UserDetails;
import ru.talvotro.appcommon.searchservice.UserManagementResult;
import ru.talvotro.appcommon.searchservice.UserStatus;

public class RegisterView extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {

    private EditText emailField;
    private EditText passwordField;
    private Button submitButton;
    private ResponseCallback<Boolean> resultCallback;
    private CheckBox termsCheckBox;
    private TextView termsLabel;
    private CheckBox marketingCheckBox;
    private TextView marketingLabel;

    /**
     * When the view is inflated from XML, the framework calls onFinishInflate after the
     * two-argument constructor. Built in code, nothing else would do that, so it is called here to
     * bind the child fields.
     */
    public RegisterView(Context context) {
        this(context, null);
        onFinishInflate();
    }

    public RegisterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegisterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the form's children directly into this LinearLayout.
        inflate(context, LayoutIds.view_register, this);
    }

    /**
     * Binds the child views. This must run before onAttachedToWindow, which dereferences every one
     * of these fields.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        emailField = (EditText)findViewById(ResIds.register_email_address);
        passwordField = (EditText)findViewById(ResIds.register_password);
        submitButton = (Button)findViewById(ResIds.register_submit);
        termsCheckBox = (CheckBox)findViewById(ResIds.register_terms_and_conditions_checkbox);
        termsLabel = (TextView)findViewById(ResIds.register_terms_and_conditions_checkbox_label);
        marketingCheckBox = (CheckBox)findViewById(ResIds.register_marketing_checkbox);
        marketingLabel = (TextView)findViewById(ResIds.register_marketing_checkbox_label);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        submitButton.setOnClickListener(this);
        emailField.setOnFocusChangeListener(this);
        termsCheckBox.setOnCheckedChangeListener(this);
        termsLabel.setOnClickListener(this);
        marketingLabel.setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        submitButton.setOnClickListener(null);
        emailField.setOnFocusChangeListener(null);
        termsCheckBox.setOnCheckedChangeListener(null);
        termsLabel.setOnClickListener(null);
        marketingLabel.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == ResIds.register_submit) {
            submit();
        } else if (id == ResIds.register_terms_and_conditions_checkbox_label ||
                id == ResIds.register_marketing_checkbox_label) {
            TermsOfUseActivity.launch(getContext());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus) {
            EditText editText = (EditText)v;
            StringUtils.trimText(editText);
        }
    }

    /**
     * The register pane has no cancel button: back on the hosting screen leaves it.
     */
    public void setCancelButtonReturnable(ResponseCallback<Boolean> callback) {
    }

    /**
     * Each completed register or resend attempt calls this callback without a null check, so it
     * must be set before the user can submit.
     */
    public void setRegisteredReturnable(ResponseCallback<Boolean> callback) {
        resultCallback = callback;
    }

    /**
     * Reads the fields at call time. The password is used as typed and Name is always an empty
     * string.
     */
    private UserDetails buildUserDetails() {

        UserDetails details = new UserDetails();
        details.EMail = emailField.getText().toString();
        details.Password = passwordField.getText().toString();
        details.Name = "";
        details.MarketingConsentGiven = marketingCheckBox.isChecked();
        return details;
    }

    private void resetField(EditText editText) {
        editText.setText("");
        editText.setError(null);
        editText.clearFocus();
    }

    /**
     * Only the two text fields are cleared. Both checkboxes keep their state.
     */
    private void resetForm() {
        setRegistering(false);
        resetField(emailField);
        resetField(passwordField);
    }

    /**
     * The button is disabled first so a second tap cannot start another request. The details are
     * built on the UI thread, so the background job never touches the views.
     */
    private void register() {
        setRegistering(true);

        final UserDetails details = buildUserDetails();

        BackgroundExecutor.execute(new BackgroundJob() {

            // These fields of the job carry the outcome from doInBackground to onPostExecute.
            private UserManagementResult result;
            private Throwable error = null;

            @Override
            public void doInBackground() throws Throwable {
                try {
                    MobileServiceClientImpl client = SearchClientProvider.getClient();
                    UserStatus userStatus = client.GetUserStatus(details.EMail);
                    // Existing accounts, whether active or not, are turned into an exception so
                    // that they follow the same path as service errors and reach
                    // handleRegisterError.
                    switch(userStatus) {
                        case Active:
                        case Inactive:
                            throw new InvalidUserStatusException(userStatus);
                        case NotFound:
                            result = client.RegisterUser(details);
                    }
                }catch (Throwable ex) {
                    ErrorLogger.getInstance().logException(ex);
                    error = ex;
                }
            }

            @Override
            public void onPostExecute() {
                setRegistering(false);
                if (error != null) {
                    handleRegisterError(error);
                    resultCallback.onResult(false);
                } else if (result.Success) {
                    showRegisterSuccess();
                    resultCallback.onResult(true);
                    // The tracking event is sent only on the successful registration path.
                    Adjust.trackEvent("me7uri");
                } else {
                    showRegisterError(result.Message);
                    resultCallback.onResult(false);
                }
            }
        });
    }

    /**
     * An Inactive status offers to resend activation. Any other status exception shows its own
     * action message on the email field, and any other throwable shows the service-unavailable
     * text there.
     */
    private void handleRegisterError(Throwable error) {
        if(error instanceof InvalidUserStatusException) {
            InvalidUserStatusException invalidUserStatus = (InvalidUserStatusException)error;
            switch (invalidUserStatus.status) {
                case Inactive:
                    showResendActivationDialog();
                    break;
                default:
                    showEmailError(invalidUserStatus.getActionMessage());
            }
        } else {
            showEmailError(getContext().getString(ResStrings.service_unavailable));
        }
    }

    private void showRegisterSuccess() {
        // The form is cleared before the dialog is shown. The register_success format string gets
        // the app display name substituted into it.
        resetForm();
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(LayoutIds.dialog_reg_success, null);
        TextView messageLabel = (TextView)dialogView.findViewById(ResIds.message);
        String message = getContext().getString(ResStrings.register_success);
        message = String.format(message, getContext().getString(ResStrings.app_display_name));
        messageLabel.setText(message);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setView(dialogView)
                .setTitle(getResources().getString(ResStrings.account_registered))
                .setPositiveButton(getResources().getString(ResStrings.ok), null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void submit() {
        if(validateInput())
            register();
    }

    private void setRegistering(Boolean isRegistering) {
        // While a request runs, the button shows the registering text and is disabled. The false
        // branch restores the label and re-enables it.
        if(isRegistering) {
            submitButton.setText(ResStrings.registering);
            submitButton.setEnabled(false);
        } else {
            submitButton.setText(ResStrings.register);
            submitButton.setEnabled(true);
        }
    }

    /**
     * Puts the error on the email field and moves focus there so it is visible.
     */
    private void showEmailError(String errorMessage) {
        emailField.setError(errorMessage);
        emailField.requestFocus();
    }

    private void showRegisterError(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(ResStrings.unable_to_register_title)
                .setMessage(errorMessage)
                .setPositiveButton(ResStrings.ok, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The error paths never call resetForm, so the fields still hold what the user entered when
     * the resend button rebuilds the details.
     */
    private void showResendActivationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(ResStrings.resend_activation)
                .setTitle(ResStrings.unable_to_register_title)
                .setPositiveButton(App.getStringResource(ResStrings.resend), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            final UserDetails details = buildUserDetails();
                            // The resend skips the status check and calls RegisterUser directly.
                            // Its result is handled the same way as in register.
                            BackgroundExecutor.execute(new BackgroundJob() {
                                Throwable error = null;
                                UserManagementResult result = null;
                                @Override
                                public void doInBackground() throws Throwable {
                                    try {
                                        MobileServiceClientImpl client = SearchClientProvider.getClient();
                                        result = client.RegisterUser(details);
                                    } catch (Throwable e) {
                                        ErrorLogger.getInstance().logException(e);
                                        error = e;
                                    }
                                }

                                @Override
                                public void onPostExecute() {
                                    setRegistering(false);
                                    if(error == null && result.Success) {
                                        showRegisterSuccess();
                                        resultCallback.onResult(true);
                                    } else if(error == null) {
                                        showRegisterError(result.Message);
                                        resultCallback.onResult(false);
                                    } else {
                                        handleRegisterError(error);
                                        resultCallback.onResult(false);
                                    }
                                }
                            });
                        } catch(Throwable e) {
                            ErrorLogger.getInstance().logException(e);
                            showEmailError(getContext().getString(ResStrings.service_unavailable));
                        }
                    }
                })
                .setNegativeButton(App.getStringResource(ResStrings.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.create().show();
    }

    /**
     * Every check runs, rather than stopping at the first failure, so all errors appear at once.
     * Email is checked last, so its requestFocus wins when both text fields fail. The password
     * must be non-blank and at least six characters, so "abc12" (five) fails.
     */
    private Boolean validateInput() {
        StringUtils.trimText(emailField);
        String password = passwordField.getText().toString();
        Boolean valid = true;

        if(!termsCheckBox.isChecked()) {
            // The error goes on the label because the checkbox has no text of its own to carry it.
            termsLabel.setError(getResources().getString(ResStrings.required));
            valid = false;
        }

        if(StringUtils.isBlank(password) || password.length() < 6) {
            passwordField.setError(getResources().getString(ResStrings.invalid_password_error));
            passwordField.requestFocus();
            valid = false;
        }

        if(!EmailValidator.isValid(emailField.getText().toString())) {
            emailField.setError(getResources().getString(ResStrings.invalid_email_address_error));
            emailField.requestFocus();
            valid = false;
        }

        return valid;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        termsLabel.setError(null);
    }
}
