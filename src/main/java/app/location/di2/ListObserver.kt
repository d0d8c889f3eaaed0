/*
 * Applies rating list states to the activity's views. Each state except Failure first hides the
 * status and no-data views. The item-list and Loaded states then replace the adapter's data source
 * and refresh the whole list, while search results edit activity.items in place with range
 * notifications. Loaded copies its ratings into activity.items, the list the search branch later
 * changes, so search results are ignored while that list is null. Failure is handed to
 * SingleRatingActivity.showError.
 */
package app.location.di2

import androidx.lifecycle.Observer
import app.location.di.district.ranking.DistrictSingleItem
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import p1.c.c.c.FilterItem
import app.ui.res.hide
import ru.talvotro.reviews.single_rating.SingleRatingActivity

internal class ListObserver<T>(private val activity: SingleRatingActivity) : Observer<T> {

    override fun onChanged(state: T) {
        if (state is RatingViewModel.State2.ItemListLoaded) {
            state.items.let { it ->
                SingleRatingActivity.getViewSwitcher(activity).hideStatus()
                activity.noDataView.hide()
                activity.adapterPresenter.onDataSourceChanged(it)
                // A full refresh, because the whole data source object was replaced.
                activity.recyclerView.adapter?.notifyDataSetChanged()
            }
        } else if (state is RatingViewModel.State2.Loaded) {
            SingleRatingActivity.getViewSwitcher(activity).hideStatus()
            activity.noDataView.hide()
            // Copied into a mutable ArrayList so the search branch can remove and add rows in
            // place.
            activity.items = ArrayList(state.ratings)
            activity.items?.let { it ->
                activity.adapterPresenter.onDataSourceChanged(ItemList(it))
                activity.recyclerView.adapter?.notifyDataSetChanged()
            }
        } else if (state is RatingViewModel.State2.SearchResults) {
            SingleRatingActivity.getViewSwitcher(activity).hideStatus()
            activity.noDataView.hide()
            activity.items?.let { items ->
                val start = items.indexOfFirst { it is DistrictSingleItem }
                val end = items.indexOfLast { it is DistrictSingleItem }
                val districtItems = ArrayList<FilterItem>()
                items.forEach { if(it is DistrictSingleItem) districtItems.add(it) }
                activity.items?.removeAll(districtItems)
                // end >= 0 keeps this step when the only district row sits at index 0.
                if(start >= 0 && end >= 0) activity.recyclerView.adapter?.notifyItemRangeRemoved(start, districtItems.size)
                activity.items?.addAll(state.results)

                // Results go to the end of the list, so insert is its size before adding; a
                // missing list gives a negative value and skips the step.
                val insert = (activity.items?.size ?: 0) - state.results.size
                if(insert >= 0) activity.recyclerView.adapter?.notifyItemRangeInserted(insert, state.results.size)
            }
        } else if (state is RatingViewModel.State2.Failure) {
            val error = state.error
            SingleRatingActivity.showError(activity, error)
        }
    }
}
