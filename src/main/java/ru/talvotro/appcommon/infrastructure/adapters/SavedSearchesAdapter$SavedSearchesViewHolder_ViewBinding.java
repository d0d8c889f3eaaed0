/*
 * Connects a saved-search tile's views to its SavedSearchesViewHolder fields and routes input to
 * the holder: the menu icon to menuClick, a tap on the tile to click and a long press to
 * longClick. The constructor does all lookups at once, and unbind undoes them, clearing both the
 * holder's fields and the listeners. Lookups go through the required-view helpers, so a layout
 * lacking one of these ids fails at binding time, with the quoted field name in the message.
 */
package ru.talvotro.appcommon.infrastructure.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talvotro.appcommon.AppResources;

public class SavedSearchesAdapter$SavedSearchesViewHolder_ViewBinding implements Unbinder {
  private SavedSearchesAdapter.SavedSearchesViewHolder target;

  /**
   * The menu icon and root are kept only so unbind can remove the listeners set on them.
   */
  private View menuIconView;

  private View rootView;

  @UiThread
  public SavedSearchesAdapter$SavedSearchesViewHolder_ViewBinding(final SavedSearchesAdapter.SavedSearchesViewHolder target,
      View rootView) {
    this.target = target;

    View view;
    target.mSearchName = Utils.findRequiredViewAsType(rootView, AppResources.ResIds.saved_searches_tile_search_name, "field 'mSearchName'", TextView.class);
    target.mLocationIcon = Utils.findRequiredViewAsType(rootView, AppResources.ResIds.result_tile_location_icon, "field 'mLocationIcon'", ImageView.class);
    // Found once and then cast, because the same view is both a field and a click source.
    view = Utils.findRequiredView(rootView, AppResources.ResIds.result_tile_menu, "field 'mMenuIcon' and method 'menuClick'");
    target.mMenuIcon = Utils.castView(view, AppResources.ResIds.result_tile_menu, "field 'mMenuIcon'", ImageView.class);
    menuIconView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches menuClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick();
      }
    });
    target.mSearchDetails = Utils.findRequiredViewAsType(rootView, AppResources.ResIds.saved_searches_tile_paramaters, "field 'mSearchDetails'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(rootView, AppResources.ResIds.saved_searches_tile_pricerange, "field 'mPrice'", TextView.class);
    target.mTotalListings = Utils.findRequiredViewAsType(rootView, AppResources.ResIds.saved_searches_tile_total_listings, "field 'mTotalListings'", TextView.class);
    target.mNewListings = Utils.findRequiredViewAsType(rootView, AppResources.ResIds.saved_searches_tile_new_listings, "field 'mNewListings'", TextView.class);
    target.mNotification = Utils.findRequiredViewAsType(rootView, AppResources.ResIds.saved_searches_tile_notification_label, "field 'mNotification'", TextView.class);
    this.rootView = rootView;
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    rootView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's return value decides whether the long press is consumed.
        return target.longClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedSearchesAdapter.SavedSearchesViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchName = null;
    target.mLocationIcon = null;
    target.mMenuIcon = null;
    target.mSearchDetails = null;
    target.mPrice = null;
    target.mTotalListings = null;
    target.mNewListings = null;
    target.mNotification = null;

    menuIconView.setOnClickListener(null);
    menuIconView = null;
    rootView.setOnClickListener(null);
    rootView.setOnLongClickListener(null);
    rootView = null;
  }
}
