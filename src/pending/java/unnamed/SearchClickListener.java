/*
 * Click listener for a SearchActivity with three kinds. Kind 0 clears the selected item and opens
 * the filters screen for a result, using the filter and order taken from the activity's launch
 * intent. Kind 1 forwards a secondary action. Kind 2 switches between map and list. When the map
 * is hidden it shows it. Otherwise it hides the map, returns to list mode, may drop the geographic
 * bounds and runs the search again.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import java.io.Serializable;

import app.di.AppIntentFactory;
import app.navigation.Routable;
import app.search2.SearchParams;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.SearchItemsFilter;
import ru.talvotro.search_old.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((SearchActivity) this.target).getViewModel().clearSelectedItem();
            Parcelable parcelableExtra = ((SearchActivity) this.target).getIntent().getParcelableExtra("search_item_filter");
            SearchItemsFilter filter = (SearchItemsFilter) parcelableExtra;
            Serializable serializableExtra = ((SearchActivity) this.target).getIntent().getSerializableExtra("order");
            // A missing or non-Order extra gives a null order rather than an exception. The filter
            // extra above is cast directly, so only a wrong type there would throw.
            Order order = (Order) (!(serializableExtra instanceof Order) ? null : serializableExtra);
            SearchActivity searchActivity = (SearchActivity) this.target;
            Routable appIntentFactory = searchActivity.activityIntentFactory;
            // The result comes back to the activity with request code 0.
            searchActivity.startActivityForResult(((AppIntentFactory) appIntentFactory).createFiltersIntent(filter, order), 0);
        } else if (i == 1) {
            ((SearchActivity) this.target).getViewModel().onSecondaryActionClicked();
        } else if (i == 2) {
            if (!((SearchActivity) this.target).getViewModel().isMapShown()) {
                ((SearchActivity) this.target).getRecyclerView().H();
                ((SearchActivity) this.target).getViewModel().showMap();
                SearchActivity.showMapOf((SearchActivity) this.target);
                ((SearchActivity) this.target).getContainerLayout().requestLayout();
            } else {
                ((SearchActivity) this.target).getViewModel().hideMap();
                ((SearchActivity) this.target).getViewModel().clearSelectedItem();
                ((SearchActivity) this.target).showListMode();
                // Unless keepMapAreaFlag yields true, both the polygon and the window are cleared,
                // so the search below runs without them.
                if (!(Boolean) ((SearchActivity) this.target).getFeatures().keepMapAreaFlag().invoke()) {
                    ((SearchActivity) this.target).filter.setGeographicPolygon(null);
                    ((SearchActivity) this.target).filter.setGeographicWindow(null);
                }
                SearchActivity searchActivity2 = (SearchActivity) this.target;
                // The search reuses the activity's filter and order fields, so any bounds cleared
                // above take effect in this request.
                searchActivity2.getViewModel().search(new SearchParams(searchActivity2.filter, searchActivity2.order, null, 4));
            }
        } else {
            throw null;
        }
    }
}
