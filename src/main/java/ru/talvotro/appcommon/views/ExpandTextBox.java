/*
 * Shows a block of text capped at a collapsed number of lines, with a link view that toggles
 * between that cap and the full line count. set strips HTML markup, lifts the cap, sets the text
 * and collapses it again. Every layout pass then re-reads the text view's line count and shows the
 * link only when that count exceeds the cap. The two child views come either from inflation or
 * from setupWithCollapsedLines, and in both paths the click listener keeps its own expanded flag
 * and switches the line limit at once or through a short animation.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.google.android.flexbox.FlexboxLayout;

import ru.talvotro.appcommon.AppResources;

/**
 * TextView with optional {@code show full} link
 */
public class ExpandTextBox extends FlexboxLayout {

    /**
     * Number of visible lines in collapsed state
     */
    private int collapsedLines = 4;

    private TextView contentView;
    private TextView showAllView;

    /**
     * measured is cleared at each layout and by setText; lineCount holds the line total read at
     * the last layout, and showLess uses it as the expanded limit.
     */
    private Boolean measured;
    private int lineCount;


    public ExpandTextBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentView = (TextView) findViewById(AppResources.ResIds.description_content);
        showAllView = (TextView) findViewById(AppResources.ResIds.description_show_all);

        showAllView.setOnClickListener(new OnClickListener() {

            // Each listener starts false, so the first tap expands; installing a new listener
            // starts again from collapsed.
            private boolean expanded;

            @Override
            public void onClick(View v) {
                // ObjectAnimator given only an end value reads the start value through
                // getMaxLines, which TextView has only from Jelly Bean, so older devices switch
                // the limit without animating.
                final boolean animate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

                if (expanded) {
                    ExpandTextBox.this.setDefaultMaxLines(animate);
                    expanded = false;
                } else {
                    ExpandTextBox.this.showLess(animate);
                    expanded = true;
                }
            }
        });
    }

    /**
     * Same toggle as the inflated path, but always animated; installed for the views built in
     * setupWithCollapsedLines.
     */
    private void setupShowAllListener() {
        showAllView.setOnClickListener(new OnClickListener() {

            private boolean expanded;

            @Override
            public void onClick(View v) {
                if (expanded) {
                    ExpandTextBox.this.setDefaultMaxLines(true);
                    expanded = false;
                } else {
                    ExpandTextBox.this.showLess(true);
                    expanded = true;
                }
            }
        });
    }

    public void set(String html) {
        // toString drops the styling that Html.fromHtml produces, and trim removes the surrounding
        // whitespace and trailing line breaks that block tags leave behind.
        String s = Html.fromHtml(html).toString().trim();

        setText(s);
    }

    private void setText(String s) {
        // reset
        measured = false;
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(s);

        // collapse
        setDefaultMaxLines(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        this.measured = false;

        // update show all
        updateShowAllVisibility();
    }

    private void updateShowAllVisibility() {
        if (! measured) {
            this.lineCount = contentView.getLineCount();
            // INVISIBLE keeps the link's space in the layout. With collapsedLines 4, a text of 7
            // lines shows the link and a text of 3 lines hides it.
            this.showAllView.setVisibility(lineCount > collapsedLines ? VISIBLE : INVISIBLE);
            measured = true;
        }
    }

    private void setDefaultMaxLines(Boolean animate) {
        applyMaxLines(collapsedLines, animate);
        this.showAllView.setText(getContext().getString(AppResources.ResStrings.show_more));
    }

    private void showLess(Boolean animate) {
        applyMaxLines(lineCount, animate);
        this.showAllView.setText(getContext().getString(AppResources.ResStrings.show_less));
    }

    private void applyMaxLines(int maxLines, Boolean animate) {
        if (animate) {
            // Drives setMaxLines by property name over 200 ms; a null interpolator makes the
            // animator fall back to linear timing.
            ObjectAnimator animator = ObjectAnimator.ofInt(this.contentView, "maxLines", maxLines);
            animator.setDuration(200);
            animator.setInterpolator((Interpolator) null);
            animator.start();
        } else {
            this.contentView.setMaxLines(maxLines);
        }
    }

    public void setupWithCollapsedLines(int collapsedLines) {
        // Drops any inflated children and builds the text and link views in code; the collapsed
        // count and the listener are set last, once both views exist.
        removeAllViews();

        // set up and populate programmatically
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFlexDirection(2);

        this.contentView = new TextView(getContext());
        addView(this.contentView);

        this.contentView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.contentView.setText(getContext().getString(AppResources.ResStrings.show_more));
        this.contentView.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.text));

        this.showAllView = new TextView(getContext());
        addView(this.showAllView);

        this.showAllView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.showAllView.setText(getContext().getString(AppResources.ResStrings.show_more));
        this.showAllView.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.accent_colour));
        this.showAllView.setGravity(Gravity.RIGHT);

        // set # collapsed lines
        this.collapsedLines = collapsedLines;

        // set up "show more / show less" listener
        setupShowAllListener();
    }

}
