/*
 * Links LocationItem to the map layout: it builds a LocationViewHolder for each view it is given,
 * returns the injected presenter, and accepts only items that are LocationItem.
 */
package app.map.view

import android.view.View
import android.view.ViewGroup
import app.map.resources.MapScreenLayouts
import javax.inject.Inject
import p1.c.c.c.a
import p1.c.c.c.b

class LocationMapDelegate @Inject constructor(
    private val presenter: MapPresenter
) : b<MapScreen, LocationItem> {

    private val layoutId = MapScreenLayouts.map
    private val viewHolderDelegate = p1.c.c.c.f.a<LocationViewHolder>(layoutId) { _: ViewGroup, view: View ->
        LocationViewHolder(view)
    }

    override fun a(): p1.c.c.c.f.a<LocationViewHolder> = viewHolderDelegate

    override fun b() = presenter

    override fun a(item: a): Boolean = item is LocationItem
}
