/*
 * Binds the saved-search legend of a PageableHeaderView: the constructor finds the view in source
 * through ButterKnife's required-view lookup, and unbind clears the field again.
 */
package ru.talvotro.appcommon.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.talvotro.appcommon.AppResources;

public class PageableHeaderView_ViewBinding implements Unbinder {
    private PageableHeaderView target;

    @UiThread
    public PageableHeaderView_ViewBinding(PageableHeaderView target, View source) {
        this.target = target;

        target.mSavedSearchLegend = Utils.findRequiredView(source, AppResources.ResIds.saved_search_legend, "field 'mSavedSearchLegend'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PageableHeaderView target = this.target;
        // Bindings can be cleared only once; a second unbind throws because the target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSavedSearchLegend = null;
    }
}
