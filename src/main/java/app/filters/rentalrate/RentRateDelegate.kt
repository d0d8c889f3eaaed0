/*
 * Pairs the rental-rate presenter with an adapter that inflates LayoutIds.choice_view into
 * RentRateViewHolder; a(item) accepts only a RentRateItem whose rate is non-null.
 */
package app.filters.rentalrate

import app.filters.ids.LayoutIds
import p1.c.c.c.a
import p1.c.c.c.b

internal class RentRateDelegate(private val presenter: RentRatePresenter) : b<RentRateView, RentRateItem> {

    private val layoutId = LayoutIds.choice_view
    private val adapter = p1.c.c.c.f.a<RentRateViewHolder>(layoutId) { _, view -> RentRateViewHolder(view) }

    override fun a() = adapter

    override fun b() = presenter

    override fun a(item: a): Boolean = item is RentRateItem && item.rate != null

}
