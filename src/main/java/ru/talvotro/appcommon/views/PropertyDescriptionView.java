/*
 * Shows a listing description collapsed to five lines, with a button that toggles between show
 * more and show less. set strips style blocks, turns HTML into plain text when common tags are
 * present, and resets to the collapsed state. After each layout the line count is measured to
 * decide whether the button is visible and how many lines expanding shows. From Jelly Bean up the
 * line change is animated.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.StringUtils;

public class PropertyDescriptionView extends LinearLayout {

    /**
     * Cleared by setText and onLayout, so the next measureLines recounts.
     */
    private Boolean measured;
    /**
     * The line count measured after layout; expand uses it as the target line limit.
     */
    private int collapsedLines;
    private boolean expanded;

    private TextView contentView;
    private TextView showAllButton;

    public PropertyDescriptionView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentView = (TextView) findViewById(AppResources.ResIds.description_content);

        showAllButton = (TextView) findViewById(AppResources.ResIds.description_show_all);
        showAllButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                // An animator given one target value reads the start value through getMaxLines,
                // which TextView offers from API 16.
                boolean canAnimate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

                if (expanded) {
                    setDefaultMaxLines(canAnimate);
                    expanded = false;
                } else {
                    expand(canAnimate);
                    expanded = true;
                }
            }
        });
    }

    public void set(final String description) {
        // A null or empty description leaves the current text unchanged.
        if (!StringUtils.isEmpty(description)) {
            // удаляем контент описания из <style> тэгов
            String filteredDescription = description.replaceAll("<style[\\s\\S]*?>[\\s\\S]*?<\\/style>", "");

            // HTML parsing runs only when one of these opening tags appears, so plain text such as
            // "3 < 5" keeps its characters while "a<br/>b" is parsed.
            Pattern pattern = Pattern.compile("(<p>|<br\\s*?\\/*?>|<i>|<o>|<strong>|<div>|<span>|<b>)+?", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(filteredDescription);

            if (matcher.find()) {
                // From API 24 the flag separates paragraphs with a single line break; toString
                // drops the styling and trim removes the breaks that block tags add at the ends.
                if (Build.VERSION.SDK_INT >= 24) {  // Nougat or higher
                    this.setText(Html.fromHtml(filteredDescription, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, null, null).toString().trim());
                } else {
                    this.setText(Html.fromHtml(filteredDescription).toString().trim());
                }
            } else {
                this.setText(filteredDescription.trim());
            }
        }
    }

    private void setText(final String text) {
        measured = false;
        // Lifting the limit, setting the text and collapsing again without animation puts any new
        // description in the collapsed state.
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(text);
        setDefaultMaxLines(false);
        expanded = false;
    }

    @Override
    protected void onLayout(final boolean isChanged, final int l, final int t, final int r, final int b) {
        super.onLayout(isChanged, l, t, r, b);
        // Every layout forces a recount, so the button follows the current width and text.
        measured = false;
        measureLines();
    }

    private void measureLines() {
        if (!measured) {
            collapsedLines = contentView.getLineCount();

            // INVISIBLE keeps the button's space. A 7-line text shows the button and expands to 7
            // lines; a 5-line text hides it.
            showAllButton.setVisibility(collapsedLines > DEFAULT_MAX_LINES ? VISIBLE : INVISIBLE);
            measured = true;
        }
    }

    private void setDefaultMaxLines(final Boolean animated) {
        animateMaxLines(DEFAULT_MAX_LINES, animated);
        showAllButton.setText(getContext().getString(AppResources.ResStrings.show_more));
    }

    private void expand(final Boolean animated) {
        animateMaxLines(collapsedLines, animated);
        showAllButton.setText(getContext().getString(AppResources.ResStrings.show_less));
    }

    private void animateMaxLines(final int maxLines, final Boolean animated) {
        if (animated) {
            ObjectAnimator animator = ObjectAnimator.ofInt(contentView, "maxLines", new int[]{maxLines});
            animator.setDuration(200L);
            // A null interpolator makes the animation linear.
            animator.setInterpolator((Interpolator) null);
            animator.start();
        } else {
            contentView.setMaxLines(maxLines);
        }
    }

    /**
     * Both the collapsed line limit and the threshold for showing the button.
     */
    private final static int DEFAULT_MAX_LINES = 5;
}
