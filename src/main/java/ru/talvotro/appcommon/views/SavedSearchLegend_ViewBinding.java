/*
 * Connects a SavedSearchLegend to its child views. The constructor looks up the close button and
 * the three pin texts by id, stores them in the legend's fields, and makes close-button taps call
 * close. unbind releases all of it, and each binding object can be unbound only once.
 */
package ru.talvotro.appcommon.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talvotro.appcommon.AppResources;

public class SavedSearchLegend_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SavedSearchLegend target;

    /**
     * Held so that unbind can remove the click listener installed here.
     */
    private View closeView;

    @UiThread
    public SavedSearchLegend_ViewBinding(SavedSearchLegend target, View view) {
        this.target = target;

        // The description text names the field and method for the error raised when the view is
        // not found.
        View closeButtonView = Utils.findRequiredView(view, AppResources.id.legend_close, "field 'mSavedSearchLegendClose' and method 'close'");
        target.mSavedSearchLegendClose = Utils.castView(closeButtonView, AppResources.id.legend_close, "field 'mSavedSearchLegendClose'", ImageView.class);
        closeView = closeButtonView;
        // The debouncing listener filters repeated taps before close is called.
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.close();
            }
        });
        target.mNewPin = Utils.findRequiredViewAsType(view, AppResources.id.new_pin, "field 'mNewPin'", TextView.class);
        target.mViewedPin = Utils.findRequiredViewAsType(view, AppResources.id.viewed_pin, "field 'mViewedPin'", TextView.class);
        target.mNotViewedPin = Utils.findRequiredViewAsType(view, AppResources.id.not_viewed_pin, "field 'mNotViewedPin'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SavedSearchLegend target = this.target;
        // A second call fails instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSavedSearchLegendClose = null;
        target.mNewPin = null;
        target.mViewedPin = null;
        target.mNotViewedPin = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
