/*
 * Footer with a survey button and a label that carries a hint icon. Both children come from the
 * inflated layout and are found and wired in onFinishInflate. Every constructor sets a default
 * survey address, and setUrl can replace it before a tap. Tapping the button opens the stored
 * address, and tapping the label toggles a popup hint anchored to the label.
 */
package ru.talvotro.appcommon.views.idealarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.KeyboardHelper;
import ru.talvotro.appcommon.views.PopupHintView;

/**
 * footer with survey
 */
public class IdealAreaFooterView extends FlexboxLayout implements View.OnClickListener {
    private Button reviewButton;
    private TextView reviewText;

    private String surveyUrl;

    private PopupHintView hintView;



    public IdealAreaFooterView(Context context) {
        super(context);
        this.surveyUrl = "https://ru.surveymonkey.com/r/SURVEY_ID";
    }

    public IdealAreaFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.surveyUrl = "https://ru.surveymonkey.com/r/SURVEY_ID";
    }

    public IdealAreaFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.surveyUrl = "https://ru.surveymonkey.com/r/SURVEY_ID";
    }

    /**
     * The new value is read on the next button tap.
     */
    public void setUrl(String url) {
        this.surveyUrl = url;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must contain both ids, because the listeners are set straight on the
        // found views.
        this.reviewButton = (Button) findViewById(AppResources.ResIds.review_button);
        reviewButton.setOnClickListener(this);
        reviewText = (TextView)findViewById(AppResources.ResIds.review_text);
        hintView = new PopupHintView(getContext());
        hintView.setHint(App.getResString(AppResources.ResStrings.ideal_area_tooltip));
        // Puts the hint icon at the right (end) side of the label.
        reviewText.setCompoundDrawables(null, null, PopupHintView.getHintIcon(0), null);
        reviewText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both children, so the view id chooses the action.
        if (view.getId() == AppResources.ResIds.review_button) {
            KeyboardHelper.openUrl(this.surveyUrl);
        } else if (view.getId() == AppResources.ResIds.review_text && hintView != null) {
            hintView.toggle(reviewText);
        }
    }
}
