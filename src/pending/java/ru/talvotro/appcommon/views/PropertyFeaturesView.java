/*
 * A table that shows a listing's details as key-value rows. The constructor adds a header, a title
 * plus separator, as child 0. setListing removes every child after it and, for each detail,
 * appends a KeyValueRow followed by a separator. Child 0 must stay the header, because the
 * clearing starts at index 1.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.searchservice.Listing;
import ru.talvotro.appcommon.searchservice.ListingDetails;

public class PropertyFeaturesView extends TableLayout {

    private Listing mListing;

    public PropertyFeaturesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public PropertyFeaturesView(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        LinearLayout headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        SectionHeading heading = new SectionHeading(context);
        heading.setText(getResources().getString(R.string.title_property_details));

        headerView.addView(heading);

        ViewUtils.addSeparator(getContext(), headerView);

        addView(headerView);
    }

    public void setListing(Listing listing) {
        mListing = listing;
        clearRows();
        populateRows();
    }

    private void populateRows() {
        // A null listing or a null details list leaves only the header.
        if (mListing == null || mListing.Details == null) {
            return;
        }

        for (ListingDetails details : mListing.Details) {
            // Each detail adds two children, a row and then a separator. Three details give 1 + 6
            // = 7 children.
            addSeparatedRow(createRow(details.Name, details.Value));
        }
    }

    private void addSeparatedRow(View row) {
        addRow(row);
        addSeparator();
    }

    private void addSeparator() {
        ViewUtils.addSeparator(getContext(), this);
    }

    private void addRow(View row) {
        addView(row);
    }

    private View createRow(String key, String value) {
        KeyValueRow tableRow = KeyValueRow.createInstance(getContext());
        // A colon is appended to every key for display.
        tableRow.setRow(key + ":", value);

        return tableRow;
    }

    private void clearRows() {
        // Removes children from index 1 onward. With only the header present, the count is 1 − 1 =
        // 0, so nothing is removed.
        removeViews(1, getChildCount() - 1);
    }
}
