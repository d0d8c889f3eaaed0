/*
 * Ties the location layout to LocationViewHolder and hands the presenter out for binding.
 */
package i.a.d.e.location

import app.ui.filters.R
import p1.c.c.c.a
import p1.c.c.c.b
import p1.c.c.c.c

class LocationAdapterDelegate(
    private val presenter: LocationPresenter
) : b<LocationView, LocationItem> {

    private val layoutId = R.layout.location

    private val adapterDelegate =
        p1.c.c.c.f.a(layoutId) { _, view ->
            LocationViewHolder(
                view
            )
        }

    override fun a(): p1.c.c.c.f.a<LocationViewHolder> = adapterDelegate

    override fun b(): c<LocationView, LocationItem> = presenter

    /**
     * Unlike the item-type delegate, this accepts any LocationItem, including one whose
     * locationName is null.
     */
    override fun a(item: a) = item is LocationItem
}
