/*
 * Renders the item view model's view state onto the advert activity. Loaded states always show the
 * items, and Loading states do too when they carry items. Showing them means resetting the view
 * switcher, hiding the no-data view, handing the list to the adapter presenter and refreshing the
 * recycler view. Loaded then wires the call button and the favorite toggle, and Failed shows the
 * error.
 */
package advert.detail

import ru.talvotro.advert.advert.AdvertActivity
import ru.talvotro.api.entity.item.ResultType
import app.ui.res.hide

class AdvertStateObserver<T>(
    private val activity: AdvertActivity
) : androidx.lifecycle.Observer<Any> {
    override fun onChanged(o: Any) {
        // The cast throws ClassCastException if the observed value is not a ViewState.
        when (val existedState = o as ItemViewModel.ViewState) {
            is ItemViewModel.ViewState.Loading -> {
                // Loading with null items changes nothing, so the previous content stays on
                // screen.
                existedState.items?.also { items ->
                    activity.viewSwitcher.a()
                    activity.noDataView.hide()
                    (activity.adapterPresenter as p1.c.c.b.d).a(items)
                    activity.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
            is ItemViewModel.ViewState.Loaded -> {
                activity.viewSwitcher.a()
                activity.noDataView.hide()
                (activity.adapterPresenter as p1.c.c.b.d).a(existedState.items)
                activity.recyclerView.adapter?.notifyDataSetChanged()
                // When features.d() yields true, CallClickListener handles the button. Otherwise a
                // number is bound straight from the loaded item.
                if (activity.features.d().invoke()) {
                    activity.callButton.setOnClickListener(CallClickListener(activity))
                } else {
                    // Listings call the agent, other results call the development's contact number
                    if (activity.viewModel.getItem()?.data?.resultType == ResultType.LISTING) {
                        // If the item, its agent or the telephone is null, nothing is bound.
                        activity.viewModel.getItem()?.data?.agent?.telephone?.also { telephone ->
                            activity.bindCallNumber(telephone)
                        }
                    } else {
                        activity.viewModel.getItem()?.data?.developmentContactNumber?.also { number ->
                            activity.bindCallNumber(number)
                        }
                    }
                }
                // Re-synced on every Loaded state from the view model's stored favorite flag.
                activity.favoriteButton.isChecked = activity.viewModel.getFavorite()
            }
            is ItemViewModel.ViewState.Failed -> {
                activity.showError(existedState.error)
            }
        }
    }
}
