/*
 * A table that shows a heading and then one row per PropertyItem, with a divider after each row
 * unless dividers are turned off, and can fold away the rows past a limit behind a show-more
 * toggle. Child 0 is always the header container. setDetails or setValues stores the items, and
 * rebuildRows removes every child after the header and adds the rows, dividers, toggle and footer
 * again. The rows list holds the row and divider views in order, so updateRowVisibility can hide
 * them by index. Expanding shows the hidden views with an appearing transition, while collapsing
 * rebuilds everything from the stored items.
 */
package ru.talvotro.appcommon.views;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ru.talvotro.appcommon.AppResources.ResColors;
import ru.talvotro.appcommon.AppResources.ResDimens;
import ru.talvotro.appcommon.AppResources.ResStrings;
import ru.talvotro.appcommon.helpers.CardAnimator;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.logic.models.v12.PropertyItem;

public class PropertyKeyValueView extends TableLayout {

    private String title;
    private SectionHeading header;
    private LinearLayout headerContainer;
    private String showMoreText;
    private String showLessText;
    private TextView showMoreButton;
    private View footerView;

    /**
     * Holds only item rows and their dividers, in the order they were added. The header, toggle
     * and footer are not in it, which keeps the index arithmetic in updateRowVisibility valid.
     */
    private ArrayList<View> rows;
    private ArrayList<PropertyItem> details;

    /**
     * Number of item rows left visible while collapsed. initView sets it to 4, and a new value
     * only takes effect on the next rebuild.
     */
    private int lineLimit;
    private boolean expanded;
    private boolean limitRows;
    private boolean disableSeparatorLine;


    public PropertyKeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PropertyKeyValueView(Context context) {
        super(context);
        initView(context);
    }

    public void setDisableSeperatorLine(boolean disableLine) {
        disableSeparatorLine = disableLine;
    }

    public void setLineLimit(int count) {
        lineLimit = count;
    }

    public void setLimitRows(boolean enabled) {
        limitRows = enabled;
    }

    public void setFooterView(View footer) {
        footerView = footer;
    }

    /**
     * A null title keeps the header visible. Only a non-null, whitespace-only title hides it, so
     * the call from initView, where title is still null, shows the header.
     */
    public void setTitle(String infoHeading) {
        title = infoHeading;
        if (header != null)
            header.setText(title);


        if (title != null && title.trim().isEmpty())
            headerContainer.setVisibility(GONE);
        else
            headerContainer.setVisibility(VISIBLE);

    }

    private void initView(Context context) {
        rows = new ArrayList<>();
        lineLimit = 4;
        limitRows = false;

        showMoreText = context.getString(ResStrings.show_more);
        showLessText = context.getString(ResStrings.show_less);

        headerContainer = new LinearLayout(context);
        headerContainer.setOrientation(VERTICAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height wrapping the heading.
        headerContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        header = new SectionHeading(context);
        setTitle(title);

        headerContainer.addView(header);

        // This runs from the constructor, before any setter can be called, so the flag still holds
        // its default false here and the header separator is added.
        if(!disableSeparatorLine)
            CardAnimator.addSeparator(getContext(),headerContainer);

        addView(headerContainer);

        showMoreButton = new TextView(context);
        showMoreButton.setPadding(0,10,0,0);
        showMoreButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        showMoreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                this.getResources().getDimensionPixelSize(ResDimens.standard_text_size));
        showMoreButton.setClickable(true);
        showMoreButton.setText(showMoreText);
        // Fixed 45dp tap height, converted to pixels for the current density.
        showMoreButton.setHeight((int)DeviceUtils.dpToPx(45));
        showMoreButton.setTextColor(ContextCompat.getColor(context,ResColors.accent_colour));

        // expandClickListener is a field initializer, which runs before the constructor body calls
        // initView, so it is already assigned at this point.
        showMoreButton.setOnClickListener(expandClickListener);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void enableLayoutTransition() {
        LayoutTransition layoutTransition = new LayoutTransition();
        if (DeviceUtils.supportsLayoutTransitions()) {
            layoutTransition.enableTransitionType(LayoutTransition.APPEARING);
        }
        this.setLayoutTransition(layoutTransition);
    }




    /**
     * For null or empty input, only the whole view is hidden. The existing row views are left in
     * place until the next non-empty call rebuilds them.
     */
    public void setDetails(ArrayList<PropertyItem> details) {
        this.details = details;
        if(this.details == null || this.details.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            rebuildRows();
        }
    }

    /**
     * Each string becomes a PropertyItem whose other two arguments are empty. A null list gives an
     * empty list, so setDetails hides the view.
     */
    public void setValues(ArrayList<String> values)
    {
        this.details = new ArrayList<>();

        if(values != null) {
            for (String value : values) {
                details.add(new PropertyItem(value,"",""));
            }
        }

        setDetails(details);

    }


    /**
     * expanded is reset before the button text is updated, so a rebuild always shows the collapsed
     * label and state.
     */
    private void rebuildRows() {
        this.expanded = false;
        this.updateExpandButtonText();
        this.clearRows();
        this.addRows();
    }

    /**
     * Children are added in this order after the header: row/divider pairs, then the toggle (only
     * when limiting and there are more items than lineLimit), then the footer.
     */
    private void addRows() {
        if(this.details != null && this.details.size() > 0) {
            int i;
            for (i = 0; i < this.details.size(); ++i) {
                PropertyItem item = this.details.get(i);
                View row = this.createKeyValueRow(item.key, item.value, item.hint);
                this.addRow(row);
            }

            if(limitRows && this.details.size() > lineLimit)
                this.addView(this.showMoreButton);

            if(this.footerView != null)
                this.addView(this.footerView);


        }

        // After a rebuild expanded is false, so this hides every entry past the limit.
        if(limitRows && this.details.size() > lineLimit)
            this.updateRowVisibility();
    }

    private void addRow(View row) {
        this.addView(row);
        this.rows.add(row);
        if (!disableSeparatorLine) {
            View divider = this.createDivider();
            this.addView(divider);
            this.rows.add(divider);
        }
    }

    private View createDivider() {
        return CardAnimator.createSeparator(getContext(),this,false);
    }

    /**
     * Three cases are handled. An empty value shows the key alone. An empty key shows the value
     * with the flag true. Otherwise the row shows "key:" and the value, so key "Beds" with value
     * "3" gives "Beds:" and "3". A hint is added only in the last two cases.
     */
    private View createKeyValueRow(String key, String value, String hint) {
        KeyValueRow row = KeyValueRow.create(this.getContext());

        if(TextUtils.isEmpty(value)) {
            row.setRow(key);
        } else if(TextUtils.isEmpty(key)) {
            row.setRow(value, true);
            if(!TextUtils.isEmpty(hint)) {
                row.setHint(hint);
            }
        } else {
            row.setRow(key + ":", value);
            if(!TextUtils.isEmpty(hint))
                row.setHint(hint);
        }

        return row;
    }

    /**
     * The transition is dropped first so that removing views is not animated. Index 0 is the
     * header container and is kept; the toggle and footer are removed too, and addRows re-adds
     * them.
     */
    private void clearRows() {
        this.setLayoutTransition(null);
        this.removeViews(1,this.getChildCount()- 1);
        this.rows.clear();
    }

    /**
     * Expanding only unhides the existing views, with an appearing animation. Collapsing goes
     * through rebuildRows, which recreates every view and sets expanded back to false.
     */
    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.updateExpandButtonText();
        if(expanded) {
            this.enableLayoutTransition();
            this.updateRowVisibility();
        } else
            this.rebuildRows();
    }

    private void updateExpandButtonText() {
        this.showMoreButton.setText(this.expanded ? this.showLessText : this.showMoreText);
    }

    private void updateRowVisibility() {
        // With lineLimit 4 and dividers, rows is r0,d0,r1,d1,r2,d2,r3,d3,…, so index 7 is d3. Four
        // rows stay visible and the divider after the fourth is hidden. Without dividers, rows
        // holds only items, so hiding starts at index lineLimit.
        int firstRowToHide = disableSeparatorLine ? this.lineLimit : this.lineLimit * 2 - 1;

        for(int i = firstRowToHide; i < this.rows.size(); ++i) {
            this.rows.get(i).setVisibility(this.expanded ? VISIBLE : GONE);
            this.requestLayout();
        }

    }

    private OnClickListener expandClickListener =  new OnClickListener() {
        @Override
        public void onClick(View v) {
            setExpanded(!expanded);
        }
    };



}
