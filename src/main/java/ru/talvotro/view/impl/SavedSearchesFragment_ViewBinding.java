/*
 * Looks up the saved-searches fragment's four views by ID and assigns them to its fields. No click
 * listeners are installed. unbind can run once and clears the four fields.
 */
package ru.talvotro.view.impl;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.talvotro.appcommon.AppResources;

public final class SavedSearchesFragment_ViewBinding implements Unbinder {
  private SavedSearchesFragment target;

  @UiThread
  public SavedSearchesFragment_ViewBinding(SavedSearchesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or its view has another type, so the
    // layout must contain all four views.
    target.mRecyclerView=Utils.findRequiredViewAsType(source, AppResources.ResIds.saved_searches_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mImage=Utils.findRequiredViewAsType(source, AppResources.ResIds.saved_searches_image, "field 'mImage'", ImageView.class);
    target.mnoSavedSearchesText=Utils.findRequiredViewAsType(source, AppResources.ResIds.saved_searches_no_searches_text, "field 'mnoSavedSearchesText'", TextView.class);
    target.mSwipeRefreshLayout=Utils.findRequiredViewAsType(source, AppResources.ResIds.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SavedSearchesFragment target = this.target;
    // target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mImage = null;
    target.mnoSavedSearchesText = null;
    target.mSwipeRefreshLayout = null;
  }
}
