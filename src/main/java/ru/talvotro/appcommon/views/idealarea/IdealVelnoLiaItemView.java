/*
 * A single row of label, rating bar and score, built in code instead of inflated. The constructor
 * creates and styles the three children without adding them, set fills them, and getView attaches
 * them to this layout and returns it. Every getView call adds the children again, so the block
 * view calls it once for each new row.
 */
package ru.talvotro.appcommon.views.idealarea;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.logic.models.v12.VelnoLiaItem;

/**
 * simple row: label - rating bar - number
 */
public class IdealVelnoLiaItemView extends LinearLayout {
    private TextView labelView;
    private AppCompatRatingBar ratingBar;
    private TextView ratingTextView;

    public IdealVelnoLiaItemView(Context context) {
        // Both shorter constructors chain to the three-argument one, so every instance gets the
        // same children.
        this(context, null);
    }

    public IdealVelnoLiaItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdealVelnoLiaItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelView = new TextView(context);
        labelView.setWidth((int)DeviceUtils.dpToPx(128));
        // This padding is in raw pixels (20 and 5), while the widths are converted from dp.
        labelView.setPadding(0, 20, 5, 0);
        // The indicator style gives a small bar meant for display only.
        ratingBar = new AppCompatRatingBar(context, null, R.attr.ratingBarStyleIndicator);
        // Same colouring as the block's main bar: grey empty stars and the accent colour on layers
        // 1 and 2.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, AppResources.ResColors.accent_colour_three), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, AppResources.ResColors.accent_colour_three), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        ratingTextView = new TextView(context);
        ratingTextView.setWidth((int)DeviceUtils.dpToPx(30));
        ratingTextView.setTypeface(null, Typeface.BOLD);
        ratingTextView.setGravity(Gravity.END);
    }

    public void set(VelnoLiaItem ratingItem, boolean hideBar) {
        setLabel(ratingItem.label);
        setRatingText(ratingItem.scoreText);
        ratingBar.setIsIndicator(true);
        // True shows the bar and false removes it from the layout (GONE).
        if(hideBar) {
            showRatingBar();
        } else {
            hideRatingBar();
        }
        // With a 0.1 step and five stars, a score of 3.7 fills 3.7 stars instead of snapping to a
        // coarser step.
        ratingBar.setStepSize(0.1f);
        ratingBar.setNumStars(5);
        ratingBar.setRating(ratingItem.score);
    }

    public LinearLayout getView() {
        // Adding happens here rather than in the constructor, so an instance starts with no
        // children.
        addView(labelView);
        addView(ratingBar);
        addView(ratingTextView);
        return this;
    }

    private void setLabel(String label) {
        labelView.setText(label);
    }

    private void setRatingText(String ratingText) {
        ratingTextView.setText(ratingText);
    }

    private void showRatingBar() {
        ratingBar.setVisibility(VISIBLE);
    }

    private void hideRatingBar() {
        ratingBar.setVisibility(GONE);
    }
}
