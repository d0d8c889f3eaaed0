package app.solvolix

import app.solvolix.SolvoLixViewModel.ViewState
import n1.h.m.u
import n1.m.p
import p1.c.c.b.d
import ru.talvotro.advert.local_reviews.SolvoLixActivity

class SolvoLixStateObserver<T>(
    private val activity: SolvoLixActivity
) : p<T> {

    override fun a(t: T) {
        // Throws ClassCastException if the value is not a ViewState.
        when (val viewState = t as ViewState) {
            is ViewState.Loading -> {
                val dataSource = viewState.reviews
                // Loading with null data changes nothing, so the current list stays on screen
                // during a page request.
                if (dataSource != null) {
                    activity.viewSwitcher.hideStatus()
                    u.c.g(activity.noDataView)
                    u.c.k(activity.recyclerView)
                    (activity.adapterPresenter as d).a(dataSource)
                    // The whole list is rebound after swapping the data source, since no changed
                    // range is known.
                    activity.adapter.notifyDataSetChanged()
                }
            }
            is ViewState.Loaded -> {
                activity.viewSwitcher.hideStatus()
                u.c.g(activity.noDataView)
                u.c.k(activity.recyclerView)
                (activity.adapterPresenter as d).a(viewState.dataSource)
                activity.adapter.notifyDataSetChanged()
            }
            is ViewState.Failed -> {
                SolvoLixActivity.showError(activity, viewState.error)
            }
            is ViewState.Empty -> {
                // Empty works on noDataView and reviewsView, not noDataScroll and recyclerView.
                activity.viewSwitcher.hideStatus()
                u.c.k(activity.noDataView)
                u.c.g(activity.recyclerView)
            }
        }
    }
}
