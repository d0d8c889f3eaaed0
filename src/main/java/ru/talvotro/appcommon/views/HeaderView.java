/*
 * Lays out a bold title, a results line, a loading indicator and a warning panel that slides down
 * from above the header. showWarning and showInfoMessage share one panel and one warningShown
 * flag. The first non-empty message slides the panel in, later ones change only its text, size and
 * dismiss button, and an empty message slides it away and hides it. showInfoMessage also swaps the
 * dismiss listener registered on the panel, and the results text is kept across saved instance
 * state in a Bundle.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.ChangeListener;

/**
 * Header with a title, a results text, a loading indicator
 * and a sliding warning message
 */
public class HeaderView extends LinearLayout {

    /**
     * Filled from the headerLoadingText attribute by the attribute constructor; setLoading writes
     * it into the results line.
     */
    private String loadingText;
    /**
     * Tracks whether the panel has slid in, so a second message updates the text without replaying
     * the entrance.
     */
    private boolean warningShown;
    /**
     * The listener currently registered on the panel's dismiss event, kept so the next info
     * message can remove it.
     */
    private ChangeListener dismissListener;

    TextView titleView;
    private TextView resultsView;
    private DismissableInfoView warningView;
    private ButteryProgressBar loadingIndicator;
    private LinearLayout loadingBars;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The styled attributes are recycled in finally, so the TypedArray is released even if
        // reading the string throws.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppResources.StyleableIds.HeaderView, 0, 0);
        try {
            setLoadingText(a.getString(AppResources.StyleableIds.HeaderView_headerLoadingText));
        } finally {
            a.recycle();
        }
    }

    public HeaderView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = (TextView) findViewById(AppResources.ResIds.header_text);
        titleView.setTypeface(null, Typeface.BOLD);

        resultsView = (TextView) findViewById(AppResources.ResIds.results_text);

        warningView = (DismissableInfoView) findViewById(AppResources.ResIds.map_warning);

        loadingBars = (LinearLayout) findViewById(AppResources.ResIds.loadingBars);
        loadingIndicator = (ButteryProgressBar) findViewById(AppResources.ResIds.loadingIndicator);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();

        // The parent state and the results text go under fixed keys that onRestoreInstanceState
        // reads back.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putCharSequence("resultsText", this.resultsView.getText());

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only Bundle states, the kind onSaveInstanceState returns, are unpacked; the parent gets
        // its own nested state back.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            this.resultsView.setText(bundle.getCharSequence("resultsText"));
        }
    }

    public String getLoadingText() {
        return loadingText;
    }

    public void setLoadingText(String loadingText) {
        // When StringUtils.isEmpty reports the text empty, the fixed default replaces it.
        if (StringUtils.isEmpty(loadingText)) {
            this.loadingText = "Loading...";
        } else {
            this.loadingText = loadingText;
        }
    }

    public void setText(StringBuilder string) {
        setText(string.toString());
    }

    public void setText(String string) {
        resultsView.setText(string);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Turning loading off hides the indicator while keeping its space (INVISIBLE) and removes the
     * loading bars from the layout (GONE).
     */
    public void setLoading(boolean loading) {
        if (loading) {
            setText(getLoadingText());
            loadingIndicator.setVisibility(VISIBLE);
        } else {
            loadingIndicator.setVisibility(INVISIBLE);
            loadingBars.setVisibility(GONE);
        }
    }

    public void showWarning(String warningMessage) {
        if (warningMessage == null || warningMessage.isEmpty()) {
            hideWarning();
        } else {
            if (! warningShown) {
                // Starts the panel above the header by the header height plus twice its own
                // height; with a header of 120 px and a panel of 40 px it starts at -200 and
                // slides to 0.
                warningView.setTranslationY(-(getHeight() + warningView.getHeight() * 2));
                warningView.setVisibility(View.VISIBLE);

                animateWarningSlide(false, warningView);

                warningShown = true;
            }
            // A null colour passes through to the panel's own default background.
            warningView.setWarningText(warningMessage, null);
            warningView.setTextSize(getResources().getDimension(AppResources.ResDimens.short_info_message_text_size));
            warningView.setDismissButtonVisibility(false);
        }
    }

    public void showInfoMessage(String message, final ChangeListener hideInfoMessageListener, @ColorInt final Integer backgroundColor) {
        if (message == null || message.isEmpty()) {
            hideWarning();
        } else {
            if (! warningShown) {
                warningView.setTranslationY(-(getHeight() + warningView.getHeight() * 2));
                warningView.setVisibility(View.VISIBLE);

                animateWarningSlide(false, warningView);

                warningShown = true;
            }
            // A message with a dismiss listener uses the long text size and shows the dismiss
            // button; without one it uses the short size and no button.
            warningView.setTextSize(hideInfoMessageListener != null ? getResources().getDimension(AppResources.ResDimens.long_info_message_text_size) : getResources().getDimension(AppResources.ResDimens.short_info_message_text_size));
            if (backgroundColor != null) {
                warningView.setWarningText(message, backgroundColor);
            } else {
                warningView.setWarningText(message, null);
            }
            // The previous message's listener is removed first, so a dismiss fires only the
            // listener of the message shown.
            warningView.getDismissClickedListenable().removeListener(dismissListener);
            dismissListener = hideInfoMessageListener;
            if (hideInfoMessageListener != null) {
                warningView.getDismissClickedListenable().addListener(hideInfoMessageListener);
            }
            warningView.setDismissButtonVisibility(hideInfoMessageListener != null);
        }
    }

    /**
     * Runs even when no message is shown, and always clears the flag so the next message slides in
     * again.
     */
    private void hideWarning() {
        animateWarningSlide(true, warningView);
        warningShown = false;
    }

    private void animateWarningSlide(final boolean hiding, final View view) {
        // Hiding jumps at once (duration 0) to one header height plus one panel height above its
        // place; showing slides back to 0 over 30 ms.
        final int scroll = hiding
                ? - (getHeight() + view.getHeight())
                : 0;
        final int duration = hiding
                ? 0
                : 30;

        com.nineoldandroids.view.ViewPropertyAnimator.animate(view)
                .translationY(scroll)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The panel is made visible at the start of a slide-in and removed from
                        // the layout only once a slide-out has ended.
                        if (! hiding) {
                            view.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (hiding) {
                            view.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }
}
