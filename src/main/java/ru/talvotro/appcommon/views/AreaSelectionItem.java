/*
 * Chip for one search area: it shows the area's title and routes taps to the SearchAreaData it is
 * bound to, removing the area from the close button and selecting it from anywhere else. Click
 * listeners exist only while the chip is attached, set in onAttachedToWindow and cleared in
 * onDetachedFromWindow.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;

public class AreaSelectionItem extends FrameLayout implements View.OnClickListener {
    private TextView textView;
    private SearchAreaData searchAreaData;
    private View closeButton;

    public AreaSelectionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AreaSelectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AreaSelectionItem(Context context) {
        super(context);
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        closeButton.setOnClickListener(this);
        setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        closeButton.setOnClickListener(null);
        setOnClickListener(null);
    }

    @Override
    public void onClick(View view) {
        // searchAreaData must be set before a click arrives, since neither branch checks it for
        // null.
        if (view.getId() == AppResources.ResIds.area_selection_item_close_button) {
            searchAreaData.remove();
        } else {
            // Any click other than the close button lands here and passes false to select.
            searchAreaData.select(false);
        }
    }

    private void initView(Context context) {
        final View view = inflate(context, AppResources.LayoutIds.view_area_selection_item, this);
        textView = (TextView) view.findViewById(AppResources.ResIds.area_selection_item_text);
        closeButton = view.findViewById(AppResources.ResIds.area_selection_item_close_button);
    }

    public void setSearchAreaData(SearchAreaData searchedAreasProvider) {
        this.searchAreaData = searchedAreasProvider;
        // A null value leaves the previous title on screen.
        if (this.searchAreaData != null) {
            textView.setText(this.searchAreaData.getTitle());
        }
    }
}
