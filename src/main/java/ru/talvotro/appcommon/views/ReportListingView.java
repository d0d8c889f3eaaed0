/*
 * A panel for reporting a listing. A label toggles a content area holding radio buttons for
 * moderation reasons and a text field that is shown only for reasons that require a message.
 * inflateView builds the panel from its layout, and onFinishInflate binds the views and adds one
 * radio button per reason, tagged with the reason Id. setListing resets the panel to collapsed and
 * either selects the default reason or shows the already-reported state. Sending marks the listing
 * reported on the device, then sends the report from a background task.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources.LayoutIds;
import ru.talvotro.appcommon.AppResources.ResColors;
import ru.talvotro.appcommon.AppResources.ResDimens;
import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.AppResources.ResStrings;
import ru.talvotro.appcommon.activities.SignInActivity;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.helpers.CardAnimator;
import ru.talvotro.appcommon.helpers.KeyboardHelper;
import ru.talvotro.appcommon.infrastructure.SearchClientProvider;
import ru.talvotro.appcommon.infrastructure.moderation.ModerationReasons;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;
import ru.talvotro.appcommon.searchservice.ModerationReason;
import ru.talvotro.appcommon.tasks.TaskCallback;
import ru.talvotro.appcommon.tasks.TaskRunner;

public class ReportListingView extends LinearLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Inflated with no parent. The cast relies on the layout's root being this class.
     */
    public static ReportListingView inflateView(Context context){
        return (ReportListingView)inflate(context, LayoutIds.view_report_listing, null);
    }

    public ReportListingView(Context context) {
        super(context);
    }

    public ReportListingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportListingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private LinearLayout content;
    private ImageView image;
    private TextView expandButton;
    private RadioGroup optionsGroup;
    private TextView otherField;

    private Listing3 listing;

    /**
     * Set only through onCheckedChanged, and stays null until a radio button is checked.
     * setListing on a listing that is not reported checks the default reason.
     */
    private ModerationReason selectedReason;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        content = (LinearLayout) findViewById(ResIds.report_content);
        image = (ImageView) findViewById(ResIds.report_image);
        expandButton = (TextView) findViewById(ResIds.report_listing_expand_button);
        findViewById(ResIds.send_report_button).setOnClickListener(this);
        findViewById(ResIds.cancel_button).setOnClickListener(this);

        optionsGroup = (RadioGroup)findViewById(ResIds.radio_options);
        optionsGroup.setOnCheckedChangeListener(this);
        populateOptions(optionsGroup);

        otherField = (TextView) findViewById(ResIds.other_field);
    }

    /**
     * Each button's tag is its reason Id, which lets setGroupOffenceType and onCheckedChanged map
     * between button and reason. RadioGroup gives added buttons a generated id, which check()
     * needs.
     */
    private void populateOptions(RadioGroup group) {
        ModerationReasons reasons = ModerationReasons.getInstance();
        for(ModerationReason r : reasons.getReasons()) {
            RadioButton button = new RadioButton(getContext());
            button.setText(r.Name);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(ResDimens.not_so_small_text_size));
            button.setTag(r.Id);
            group.addView(button);
        }
    }

    private void setGroupOffenceType(ModerationReason reason){
        // findViewWithTag compares tags with equals, so the boxed Id matches the tag set in
        // populateOptions. check() then fires onCheckedChanged, which updates selectedReason.
        View b = optionsGroup.findViewWithTag(reason.Id);
        optionsGroup.check(b.getId());
    }

    /**
     * Also used by the cancel button to throw away edits. The text is cleared and the content
     * collapsed each time.
     */
    public void setListing(Listing3 listing) {
        this.listing = listing;
        clearOtherField();
        setReportContentVisibility(false);
        setIsReported(listing.isReported);
    }

    private void clearOtherField() {
        otherField.setError(null);
        otherField.setText("");
    }

    private void setIsReported(boolean isReported) {
        // The click listener is removed so a listing already reported cannot open the form again.
        if (isReported){
            int color = ContextCompat.getColor(getContext(), ResColors.accent_colour_four);
            CardAnimator.tint(image.getDrawable(), color);
            expandButton.setText(getResources().getText(ResStrings.report_listing_already_reported));
            expandButton.setTextColor(color);
            expandButton.setOnClickListener(null);
        }else{
            int color = ContextCompat.getColor(getContext(), ResColors.accent_colour_two_light);
            CardAnimator.tint(image.getDrawable(), color);
            expandButton.setText(getResources().getText(ResStrings.report_listing));
            expandButton.setTextColor(color);
            expandButton.setOnClickListener(this);


            //set report offence to default
            ModerationReasons reasons = ModerationReasons.getInstance();
            setGroupOffenceType(reasons.getDefaultReason());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResIds.report_listing_expand_button) {
            toggleReportContent();
        } else if (v.getId() == ResIds.send_report_button) {
            submitReport();
        } else if (v.getId() == ResIds.cancel_button) {
            setListing(listing);
        }
    }

    private void toggleReportContent() {
        // Signed-out users are sent to sign in instead of opening the form.
        if(!AuthManager.getInstance().isSignedIn()) {
            SignInActivity.start(getContext());
        } else {
            setReportContentVisibility(content.getVisibility() == View.GONE);
        }
    }

    /**
     * The visibility checks make expand and collapse animate only on a real change.
     */
    private void setReportContentVisibility(boolean visible) {
        if (visible) {
            if (content.getVisibility() == GONE)
                CardAnimator.expand(content);
        } else {
            if(content.getVisibility() == VISIBLE)
                CardAnimator.collapse(content);
        }
    }

    private void submitReport() {
        if(!AuthManager.getInstance().isSignedIn()) {
            SignInActivity.start(getContext());
        } else {
            // Text is required only when the selected reason demands a message. Whitespace-only
            // text counts as empty because it is trimmed first.
            String text = otherField.getText().toString().trim();

            if (selectedReason.MessageRequired && TextUtils.isEmpty(text)) {
                otherField.setError(getResources().getString(ResStrings.required));
            } else{
                sendReport(text);
            }
        }
    }

    private void sendReport(String message) {
        // The listing and reason are copied before setListing refreshes the panel, so the job
        // sends the values chosen at send time.
        final Listing3 reportedListing = listing;
        final ModerationReason reason = selectedReason;
        // The listing is marked reported and the panel shows that before the request runs. The
        // task's pre- and post-callbacks do nothing.
        listing.isReported = true;
        setListing(listing);
        KeyboardHelper.hide(this);

        new TaskRunner(null).execute(new TaskCallback() {

            @Override
            public void doInBackground() throws Throwable {
                try {
                    MobileServiceClientImpl client = SearchClientProvider.getClient();
                    client.ReportListing(AuthManager.getInstance().getCredentials(), reportedListing.id, reason.Id, message);
                } catch (Throwable t) {
                    // Any failure is rethrown unchecked, since the task runner receives it from
                    // doInBackground.
                    throw new RuntimeException(t);
                }
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button's tag maps back to a reason. If the previous reason had shown the
        // text field, the keyboard is hidden and the field collapsed. The field is expanded again
        // if the new reason needs a message, so moving between two such reasons collapses and then
        // expands it. The text is cleared on every change.
        View b = group.findViewById(checkedId);
        int reasonId = (Integer)b.getTag();

        if(selectedReason != null && selectedReason.MessageRequired){
            KeyboardHelper.hide(this);
            CardAnimator.collapse(otherField);
        }

        selectedReason = ModerationReasons.getInstance().getReason(reasonId);

        if(selectedReason.MessageRequired)
            CardAnimator.expand(otherField);

        clearOtherField();

    }
}
