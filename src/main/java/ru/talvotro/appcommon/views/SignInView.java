/*
 * Sign-in form with email and password fields, a submit button, and links for a forgotten
 * password, registration and a listing guide; each outcome is reported through a ResponseCallback
 * set from outside. Submitting validates the input, disables the button while AuthManager signs
 * in, and reports true or false to the signed-in callback, showing an alert on failure. Clicking
 * any link first resets the form, which refills the email with the last address used. Listeners
 * are attached only while the view is in a window.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.auth.InvalidUserStatusException;
import ru.talvotro.appcommon.helpers.CardAnimator;
import ru.talvotro.appcommon.helpers.EmailValidator;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.ResponseCallback;
import ru.talvotro.appcommon.searchservice.User;

public class SignInView extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {
    private EditText emailField;
    private EditText passwordField;
    private Button submitButton;
    private View forgotPasswordView;
    private View registerView;
    private View howToListView;
    private ResponseCallback<Boolean> signedInCallback;
    private ResponseCallback<Boolean> registerCallback;
    private ResponseCallback<Boolean> forgotPasswordCallback;
    private ResponseCallback<Boolean> howToListCallback;
    /**
     * True from the start of a sign-in request until one of its results arrives; resetForm leaves
     * the button alone while it is set.
     */
    private boolean signInPending;

    public SignInView(Context context) {
        this(context, null);
    }

    public SignInView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, AppResources.layout.view_sign_in, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        emailField = (EditText) findViewById(AppResources.id.sign_in_email_address);
        passwordField = (EditText) findViewById(AppResources.id.sign_in_password);
        submitButton = (Button) findViewById(AppResources.id.sign_in_submit);

        registerView = findViewById(AppResources.id.sign_in_register);
        forgotPasswordView = findViewById(AppResources.id.sign_in_forgot_password);
        howToListView = findViewById(AppResources.id.sign_in_how_to_list);

        // The form reset reads from AuthManager, so it is skipped in the layout editor preview.
        if (!isInEditMode()) {
            resetForm();
        }
    }

    /**
     * Listeners are attached here and removed on detach, so a detached form does not react to
     * clicks or focus changes.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        emailField.setOnFocusChangeListener(this);
        forgotPasswordView.setOnClickListener(this);
        howToListView.setOnClickListener(this);
        registerView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        emailField.setOnFocusChangeListener(null);
        forgotPasswordView.setOnClickListener(null);
        howToListView.setOnClickListener(null);
        registerView.setOnClickListener(null);
        submitButton.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.sign_in_submit) {
            submitForm();
        } else {
            resetForm();
            if (id == AppResources.id.sign_in_forgot_password) {
                forgotPasswordCallback.onResponse(true);
            } else if (id == AppResources.id.sign_in_register) {
                registerCallback.onResponse(true);
            } else if (id == AppResources.id.sign_in_how_to_list) {
                howToListCallback.onResponse(true);
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Registered only on the email field, so the view is that EditText; its text is trimmed
        // when focus leaves it.
        if (!hasFocus) {
            StringUtils.trimText((EditText) view);
        }
    }

    public void setRegisterClickedReturnable(ResponseCallback<Boolean> registerCallback) {
        this.registerCallback = registerCallback;
    }

    public void setForgotPasswordClickedReturnable(ResponseCallback<Boolean> forgotPasswordCallback) {
        this.forgotPasswordCallback = forgotPasswordCallback;
    }

    public void setSignedInReturnable(ResponseCallback<Boolean> signedInCallback) {
        this.signedInCallback = signedInCallback;
    }

    public void setHowToListClickedReturnable(ResponseCallback<Boolean> howToListCallback) {
        this.howToListCallback = howToListCallback;
    }

    /**
     * The email is checked after the password so that, when both are invalid, focus ends up on the
     * email field; both errors are still shown.
     */
    private Boolean validateInput() {
        String password = passwordField.getText().toString();
        StringUtils.trimText(emailField);
        Boolean valid = true;

        if (StringUtils.isNullOrEmpty(password)) {
            passwordField.setError(getResources().getString(AppResources.string.invalid_password_error));
            passwordField.requestFocus();
            valid = false;
        }

        if (!EmailValidator.isValid(emailField.getText().toString())) {
            emailField.setError(getResources().getString(AppResources.string.invalid_email_address_error));
            emailField.requestFocus();
            valid = false;
        }

        return valid;
    }

    private void submitForm() {
        if (validateInput()) {
            performSignIn();
        }
    }

    /**
     * The button stays disabled until one of the three callbacks runs, so it cannot start a second
     * request while one is pending.
     */
    private void performSignIn() {
        setSigningIn(true);
        AuthManager.getInstance().
                signIn(emailField.getText().toString(), passwordField.getText().toString(),
                        new AuthManager.AuthCallback() {
                            @Override
                            public void onSuccess(User user) {
                                setSigningIn(false);
                                signedInCallback.onResponse(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                setSigningIn(false);
                                String errorMessage;
                                // Status failures carry their own sign-in failure text; any other
                                // error is shown as the service being unavailable.
                                if (e instanceof InvalidUserStatusException) {
                                    errorMessage = ((InvalidUserStatusException) e).getSignInFailureText();
                                } else {
                                    errorMessage = getContext().getString(AppResources.string.service_unavailable);
                                }
                                // The alert is shown with an empty title and only the message.
                                CardAnimator.showAlert(getContext(), "", errorMessage);
                                signedInCallback.onResponse(false);
                            }

                            @Override
                            public void onInvalidCredentials() {
                                setSigningIn(false);
                                CardAnimator.showAlert(getContext(), App.getResourceString(AppResources.string.login_failure_1),
                                        App.getResourceString(AppResources.string.incorrect_credentials));
                                signedInCallback.onResponse(false);
                            }
                        });
    }

    /**
     * Sets the pending flag and the button label together, so the button's enabled state and its
     * text match.
     */
    private void setSigningIn(Boolean signingIn) {
        signInPending = signingIn;
        if (signingIn) {
            submitButton.setText(getContext().getString(AppResources.string.signing_in));
            submitButton.setEnabled(false);
        } else {
            submitButton.setText(getContext().getString(AppResources.string.sign_in));
            submitButton.setEnabled(true);
        }
    }

    private void resetForm() {
        // While a sign-in is pending, the button keeps its disabled signing-in state even though
        // the fields are cleared.
        if (!signInPending) {
            setSigningIn(false);
        }
        clearField(emailField);
        clearField(passwordField);
        // After clearing, the email is refilled with the last address from AuthManager, so in
        // effect only the password ends up empty.
        emailField.setText(AuthManager.getInstance().getLastEmailAddress());
    }

    /**
     * Clears the text, error and focus together, so no stale validation message survives a reset.
     */
    private void clearField(EditText field) {
        field.setText("");
        field.setError(null);
        field.clearFocus();
    }
}
