package app.location.di2

import androidx.lifecycle.Observer
import app.ratings.items.toRatingItems
import app.location.di.district.ranking.DistrictSingleItem
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import p1.c.c.c.FilterItem
import n1.h.m.u
import ru.talvotro.reviews.single_rating.SingleRatingActivity

internal class ListObserver<T>(private val activity: SingleRatingActivity) : Observer<T> {

    override fun onChanged(state: T) {
        // An Items state with a null list changes nothing, not even the view switcher.
        if (state is RatingViewModel.State2.Items) {
            state.items?.let { it ->
                activity.getViewSwitcher().showContent()
                u.c.g(activity.getNoDataView())
                activity.getAdapterPresenter().onDataSourceChanged(it)
                activity.getRecyclerView().adapter?.notifyDataSetChanged()
            }
        } else if (state is RatingViewModel.State2.Loaded) {
            activity.getViewSwitcher().showContent()
            u.c.g(activity.getNoDataView())
            activity.handleItems(toRatingItems(state.ratings))
            // The adapter is fed from getItems() after handleItems, not from the converted ratings
            // directly.
            activity.getItems()?.let { it ->
                activity.getAdapterPresenter().onDataSourceChanged(ItemList(it))
                activity.getRecyclerView().adapter?.notifyDataSetChanged()
            }
        } else if (state is RatingViewModel.State2.SearchResults) {
            activity.getViewSwitcher().showContent()
            u.c.g(activity.getNoDataView())
            activity.getItems()?.let { items ->
                val start = items.indexOfFirst { it is DistrictSingleItem }
                val end = items.indexOfLast { it is DistrictSingleItem }
                val districtItems = ArrayList<FilterItem>()
                // Every district row is removed, even rows that are not next to each other.
                items.forEach { if(it is DistrictSingleItem) districtItems.add(it) }
                activity.getItems()?.removeAll(districtItems)
                // end > 0 also skips this step when the only district row sits at index 0.
                if(start >= 0 && end > 0) activity.getRecyclerView().adapter?.b(start, end)
                activity.getItems()?.addAll(state.results)

                // Results go to the end of the list, so insert is its last index after adding; an
                // empty list gives -1 and skips the step.
                val insert = activity.getItems()?.lastIndex ?: -1
                if(start >= 0 && insert > 0) activity.getRecyclerView().adapter?.a(start, insert)
            }
        } else if (state is RatingViewModel.State2.Failure) {
            val error = state.error
            activity.showError(error)
        }
    }
}
