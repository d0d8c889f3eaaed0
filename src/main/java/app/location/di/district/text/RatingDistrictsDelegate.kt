/*
 * Builds the rating districts header row. It inflates the rating_districts layout into a
 * RatingDistrictsViewHolder, claims only RatingDistrictsItem instances, and returns the injected
 * RatingDistrictsPresenter for binding.
 */
package app.location.di.district.text

import android.view.View
import android.view.ViewGroup
import app.resources.LayoutRes
import javax.inject.Inject

class RatingDistrictsDelegate @Inject constructor(
    private val presenter: RatingDistrictsPresenter
): p1.c.c.c.b<RatingDistrictsView, RatingDistrictsItem> {

    private val layoutId = LayoutRes.rating_districts

    private val holderFactory = p1.c.c.c.f.a<RatingDistrictsViewHolder>(
        layoutId,
        { _: ViewGroup, view: View -> RatingDistrictsViewHolder(view) }
    )

    override fun a(): p1.c.c.c.f.a<RatingDistrictsViewHolder> = holderFactory

    /**
     * Any item that is not a RatingDistrictsItem returns false here, so another delegate must
     * handle it.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is RatingDistrictsItem

    override fun b(): p1.c.c.c.c<RatingDistrictsView, RatingDistrictsItem> = presenter

}
