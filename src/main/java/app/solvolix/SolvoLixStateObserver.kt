/*
 * Renders SolvoLixViewModel's ViewState on the activity. Data states hide the status and empty
 * views, show the list, hand the data source to the adapter presenter and refresh the adapter.
 * Empty shows the no-data view instead, and Failed hands the error to the activity's error
 * display.
 */
package app.solvolix

import app.solvolix.SolvoLixViewModel.ViewState
import app.ui.res.hide
import app.ui.res.show
import androidx.lifecycle.Observer
import p1.c.c.b.d
import ru.talvotro.advert.local_reviews.SolvoLixActivity

class SolvoLixStateObserver<T>(
    private val activity: SolvoLixActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        when (val viewState = t as ViewState) {
            is ViewState.Loading -> {
                val dataSource = viewState.reviews
                // The view model only emits Loading(null), so a load leaves the current screen as
                // it is until a result arrives; a non-null source would redraw the screen the same
                // way Loaded does.
                if (dataSource != null) {
                    activity.viewSwitcher.hideStatus()
                    activity.noDataView.hide()
                    activity.recyclerView.show()
                    (activity.adapterPresenter as d).a(dataSource)
                    activity.adapter.notifyDataSetChanged()
                }
            }
            is ViewState.Loaded -> {
                activity.viewSwitcher.hideStatus()
                activity.noDataView.hide()
                activity.recyclerView.show()
                (activity.adapterPresenter as d).a(viewState.dataSource)
                activity.adapter.notifyDataSetChanged()
            }
            is ViewState.Failed -> {
                SolvoLixActivity.showError(activity, viewState.error)
            }
            is ViewState.Empty -> {
                activity.viewSwitcher.hideStatus()
                activity.noDataView.show()
                activity.recyclerView.hide()
            }
        }
    }
}
