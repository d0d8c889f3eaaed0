/*
 * Ties the reviews stats row to the local_reviews_stats layout and the injected StatsPresenter.
 * a(item) returns true only for StatsItem instances. Every view handed to the single shared
 * StatsHolderFactory becomes a new StatsHolder, which is the class StatsPresenterImpl later casts
 * to. b() returns the presenter unchanged.
 */
package app.di.reviews

import android.view.View
import android.view.ViewGroup
import di.resources.LayoutIds
import javax.inject.Inject

class StatsAdapterDelegate @Inject constructor(
    private val presenter: StatsPresenter
) : p1.c.c.c.b<StatsView, StatsItem> {

    private val layoutId = LayoutIds.local_reviews_stats
    private val adapterDelegate = p1.c.c.c.f.a(layoutId, StatsHolderFactory.INSTANCE)

    override fun a() = adapterDelegate
    override fun b() = presenter
    override fun a(item: p1.c.c.c.a) = item is StatsItem

    private class StatsHolderFactory : (ViewGroup, View) -> StatsHolder {

        override fun invoke(group: ViewGroup, view: View) = StatsHolder(view)

        companion object {
            val INSTANCE = StatsHolderFactory()
        }
    }
}
