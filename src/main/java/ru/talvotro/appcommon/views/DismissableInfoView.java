/*
 * Info banner that inflates its own layout, starts hidden, and reports taps through a Listenable.
 * setWarningText can switch it to white text and icons on a given background colour. A tap
 * anywhere on it notifies the dismiss listeners and restores the accent-coloured look on a
 * transparent background. It stays GONE until a caller makes it visible.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.infrastructure.BooleanSubject;
import ru.talvotro.appcommon.infrastructure.Listenable;

public class DismissableInfoView extends RelativeLayout {
    private ImageView closeButton;
    private ImageView iconView;
    private TextView textView;
    private View backgroundView;
    private BooleanSubject dismissListenable;
    /**
     * Attached to the whole view rather than only the close button, so tapping any part of the
     * banner counts as a dismiss click.
     */
    private OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            dismissListenable.notifyListeners();
            // Undoes the white-on-colour styling that setWarningText applies when given a
            // background colour.
            backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), AppResources.ResColors.transparent));
            closeButton.setColorFilter(ContextCompat.getColor(getContext(), AppResources.ResColors.accent_colour));
            iconView.setColorFilter(ContextCompat.getColor(getContext(), AppResources.ResColors.accent_colour));
            textView.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.accent_colour));
        }
    };

    public DismissableInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressWarnings("unused")
    public DismissableInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressWarnings("unused")
    public DismissableInfoView(Context context) {
        super(context);
        init();
    }

    /**
     * The size is taken in pixels, which matches values from Resources.getDimension because that
     * method returns pixels.
     */
    public void setTextSize(float textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        closeButton = (ImageView) findViewById(AppResources.ResIds.dismissible_info_close);
        iconView = (ImageView) findViewById(AppResources.ResIds.dismissible_info_ic);
        textView = (TextView) findViewById(AppResources.ResIds.dismissible_info_text);
        setOnClickListener(clickListener);
        // Created here, and init calls this method from every constructor, so
        // getDismissClickedListenable returns non-null once construction ends.
        dismissListenable = new BooleanSubject();
        backgroundView = findViewById(AppResources.ResIds.dismissible_message_background);

        setVisibility(View.GONE);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.view_dismissable_warning_view, this);
        // Called directly so the child lookups and the hidden start state exist right after
        // construction.
        onFinishInflate();
    }

    public Listenable getDismissClickedListenable() {
        return this.dismissListenable;
    }

    public void setWarningText(String warningText, @ColorInt Integer backgroundColor) {

        // A null colour leaves the current text, background and icon colours as they are and only
        // replaces the text.
        if (backgroundColor != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.white));
            backgroundView.setBackgroundColor(backgroundColor);
            closeButton.setColorFilter(ContextCompat.getColor(getContext(), AppResources.ResColors.white));
            iconView.setColorFilter(ContextCompat.getColor(getContext(), AppResources.ResColors.white));
        }

        textView.setText(warningText);
    }

    public void setDismissButtonVisibility(boolean visibility) {
        closeButton.setVisibility(visibility ? VISIBLE : GONE);
    }
}
