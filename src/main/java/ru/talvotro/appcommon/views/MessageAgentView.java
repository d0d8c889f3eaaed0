/*
 * A lead form that collects a name, email, mobile number and message about one listing and queues
 * them for delivery. create inflates the layout and onFinishInflate caches the inputs. setListing
 * stores the listing id and refills every field with defaults from the signed-in user or from
 * saved settings. onAttachedToWindow wires the focus and click listeners, and onDetachedFromWindow
 * removes them. Submitting trims the inputs and validates name, email and phone in that order,
 * stopping at the first failure. It then schedules a background request, saves the entered contact
 * details and shows a confirmation toast.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.LanguageSettings;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.helpers.EmailValidator;
import ru.talvotro.appcommon.helpers.KeyboardHelper;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.Adjust;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.jobs.MessageAgentRequest;
import ru.talvotro.appcommon.infrastructure.jobs.PeriodicJobScheduler;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.searchservice.User;

public class MessageAgentView extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Id taken from the listing passed to setListing and sent with the request; it stays 0 if
     * setListing was never called.
     */
    private int listingId;
    /**
     * Takes focus in setListing so none of the inputs hold focus while they are refilled.
     */
    private View dummyFocusView;
    private EditText emailInput;
    private EditText mobileNumberInput;
    private EditText messageInput;
    private EditText nameInput;
    private Button submitButton;

    public MessageAgentView(final Context context) {
        super(context);
    }

    public MessageAgentView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageAgentView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each lookup expects the inflated layout to contain a view of the cast type under that
        // id; setListing and the listener wiring use these fields directly.
        this.dummyFocusView = this.findViewById(AppResources.ResIds.dummyFocus);
        this.nameInput = (EditText) this.findViewById(AppResources.ResIds.message_agent_form_name_input);
        this.emailInput = (EditText) this.findViewById(AppResources.ResIds.message_agent_form_email_input);
        this.mobileNumberInput = (EditText) this.findViewById(AppResources.ResIds.message_agent_form_mobile_number_input);
        this.messageInput = (EditText) this.findViewById(AppResources.ResIds.message_agent_form_message_input);
        this.submitButton = (Button) this.findViewById(AppResources.ResIds.message_agent_form_submit_button);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only email and phone trim themselves when they lose focus; submitForm trims the same two
        // fields again before validating.
        this.emailInput.setOnFocusChangeListener(this);
        this.mobileNumberInput.setOnFocusChangeListener(this);

        this.submitButton.setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Mirrors onAttachedToWindow, so the listeners exist only while the view is attached and
        // are restored on the next attach.
        this.emailInput.setOnFocusChangeListener(null);
        this.mobileNumberInput.setOnFocusChangeListener(null);

        this.submitButton.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // The id check keeps submission tied to the submit button even though this object is the
        // click listener.
        if (v.getId() == AppResources.ResIds.message_agent_form_submit_button) {
            this.submitForm();
        }
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        // The listener is set only on EditText inputs, so the cast holds; trimming on blur shows
        // the cleaned value as soon as the user leaves the field.
        if (!hasFocus) {
            StringUtils.trimText((EditText) v);
        }
    }

    public static MessageAgentView create(final Context context) {
        // With a null root the inflated root view is returned as is, so the layout's root must be
        // this class or the cast throws ClassCastException.
        return (MessageAgentView) View.inflate(context, AppResources.LayoutIds.message_agent_form, null);
    }

    public void setAsFocus() {
        this.nameInput.requestFocus();
    }

    public void setListing(final Listing3 listing) {
        this.listingId = listing.id;
        // Moving focus first lets resetField clear focus on each input without the focus landing
        // on another input.
        this.dummyFocusView.requestFocus();

        LanguageSettings languageSettings = new LanguageSettings();
        final User user = AuthManager.getInstance().getUser();
        // The message always restarts from the same stock request text; each setTextKeepState plus
        // resetField pair also clears any error, focus or selection left from an earlier listing.
        this.messageInput.setTextKeepState(this.getResources().getString(AppResources.ResStrings.information_request));
        this.resetField(this.messageInput);
        this.emailInput.setTextKeepState(this.getDefaultEmail(languageSettings, user));
        this.resetField(this.emailInput);
        this.nameInput.setTextKeepState(this.getDefaultName(user));
        this.resetField(this.nameInput);
        this.mobileNumberInput.setTextKeepState(this.getDefaultPhone(user));
        this.resetField(this.mobileNumberInput);
    }

    private void resetField(final TextView field) {
        field.clearFocus();
        field.setError(null);
        field.setSelected(false);
    }

    /**
     * The error text is the field's tag turned into a string, so each required field carries its
     * own message in its layout tag; focus moves to the failing field.
     */
    private boolean validateNotEmpty(final TextView field) {
        boolean valid = !StringUtils.isEmpty(field.getText());

        if (!valid) {
            field.setError(field.getTag() + "");
            field.requestFocus();
        }

        return valid;
    }

    private boolean validateEmail(final TextView field) {
        // The empty check runs first, so an empty email shows the tag message and not the
        // invalid-address message.
        boolean valid = validateNotEmpty(field);

        if (!valid) {
            return false;
        }

        valid = EmailValidator.isValid(field.getText().toString());

        if (!valid) {
            field.setError(this.getResources().getString(AppResources.ResStrings.invalid_email_address_error));
            field.requestFocus();
        }

        return valid;
    }

    private boolean validatePhone(final TextView field) {
        boolean valid = validateNotEmpty(field);

        if (!valid) {
            return false;
        }

        // Format check from the platform's phone number utilities; a failure sets the mobile
        // validation message and focuses the field.
        valid = PhoneNumberUtils.isGlobalPhoneNumber(field.getText().toString());

        if (!valid) {
            field.setError(this.getResources().getString(AppResources.ResStrings.mobile_validation));
            field.requestFocus();
        }

        return valid;
    }

    /**
     * Prefers the signed-in user's Username as the address, otherwise the email saved in settings;
     * a null or empty saved value becomes "", so the field never receives null.
     */
    private String getDefaultEmail(final LanguageSettings languageSettings, final User user) {
        String value;

        if (user != null && !StringUtils.isEmpty(user.Username)) {
            value = user.Username;
        } else {
            value = languageSettings.getEmail();

            if (StringUtils.isEmpty(value)) {
                value = "";
            }
        }

        return value;
    }

    /**
     * Same order as the email default, but the final empty check covers both branches, so the
     * result is "" whenever neither source has a value.
     */
    private String getDefaultPhone(final User user) {
        String value;

        if (user != null && !StringUtils.isEmpty(user.MobileNumber)) {
            value = user.MobileNumber;
        } else {
            value = LanguageSettings.getMobileNumber();
        }

        if (StringUtils.isEmpty(value)) {
            value = "";
        }

        return value;
    }

    /**
     * With a user present, Name is used, falling back to Username without an empty check; with no
     * user, the owner name from KeyboardHelper is used, or "" if that is empty.
     */
    private String getDefaultName(final User user) {
        String value;
        if (user != null) {
            if (!StringUtils.isEmpty(user.Name)) {
                value = user.Name;
            } else {
                value = user.Username;
            }
        } else {
            value = KeyboardHelper.getOwnerName(this.getContext());

            if (StringUtils.isEmpty(value)) {
                value = "";
            }
        }

        return value;
    }

    /**
     * Name is checked without trimming. Each validator marks and focuses its own field, so only
     * the first bad field shows an error: an empty name together with a bad email flags just the
     * name.
     */
    private void submitForm() {
        StringUtils.trimText(this.emailInput);
        StringUtils.trimText(this.mobileNumberInput);

        if (!this.validateNotEmpty(this.nameInput)) {
            return;
        }

        if (!this.validateEmail(this.emailInput)) {
            return;
        }

        if (!this.validatePhone(this.mobileNumberInput)) {
            return;
        }

        Context context = getContext();
        // The request is handed to the scheduler instead of being sent here, so the toast below
        // appears whether or not delivery later succeeds.
        PeriodicJobScheduler.schedule(context, new MessageAgentRequest(this.listingId,
                this.emailInput.getText().toString(),
                this.nameInput.getText().toString(),
                this.mobileNumberInput.getText().toString(),
                this.messageInput.getText().toString()));

        // The saved email and mobile number are what getDefaultEmail and getDefaultPhone fall back
        // to when no signed-in user supplies them.
        LanguageSettings languageSettings = new LanguageSettings();
        languageSettings.setName(this.nameInput.getText().toString());
        languageSettings.setEmail(this.emailInput.getText().toString());
        LanguageSettings.setMobileNumber(this.mobileNumberInput.getText().toString());

        Toast.makeText(context, context.getString(AppResources.ResStrings.message_sent), Toast.LENGTH_SHORT).show();

        // Both tracking events fire only after all three validations pass.
        Analytics.trackEvent("Leads", "MessageAgent");
        Adjust.trackEvent("lcd47x");
    }
}
