/*
 * Shows a closable legend of three pin markers, each text given a pin drawable on its left, and
 * records through ToolTipPreferences once the user closes it. The layout is inflated into this
 * view in the constructor. Child views are bound and decorated in onFinishInflate.
 * SavedSearchLegend_ViewBinding fills the fields and routes taps on the close button to close.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.DrawableHelper;
import ru.talvotro.appcommon.infrastructure.ToolTipPreferences;

public class SavedSearchLegend extends ConstraintLayout {
    @BindView(AppResources.id.new_pin)
    TextView mNewPin;
    @BindView(AppResources.id.not_viewed_pin)
    TextView mNotViewedPin;
    @BindView(AppResources.id.viewed_pin)
    TextView mViewedPin;
    @BindView(AppResources.id.legend_close)
    ImageView mSavedSearchLegendClose;

    public SavedSearchLegend(Context context) {
        this(context, null);
    }

    public SavedSearchLegend(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SavedSearchLegend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout is attached to this view, so the pin and close views become its own
        // children.
        LayoutInflater.from(context).inflate(AppResources.layout.saved_search_legend, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come before the pins are configured, since it fills the fields used
        // below.
        ButterKnife.bind(this);

        mNewPin.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.getPinDrawable(0), null, null, null);
        // The padding between each pin drawable and its text is given in pixels.
        mNewPin.setCompoundDrawablePadding(20);
        mViewedPin.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.getPinDrawable(3), null, null, null);
        mViewedPin.setCompoundDrawablePadding(20);
        mNotViewedPin.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.getPinDrawable(5), null, null, null);
        mNotViewedPin.setCompoundDrawablePadding(20);
    }

    @OnClick
    void close() {
        // GONE also frees the legend's space in the layout, and the closed state is stored through
        // ToolTipPreferences.
        setVisibility(GONE);
        ToolTipPreferences.setSavedSearchLegendClosed(true);
    }
}
