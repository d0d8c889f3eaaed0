/*
 * Holds the metro distance row's chips and five fixed distance options, turning chip select and
 * deselect events into calls on one nullable-distance selector. MetroDistancePresenter fills the
 * chips and installs both the selector and a clear callback; p() runs that callback, which drops
 * both again.
 */
package app.filters.metro

import android.view.View
import app.filters.ids.StringIds
import app.filters.ids.ViewIds
import com.fenrozo.android.lib.design.chips.Chips
import ru.talvotro.api.entity.item.DistanceFromMetro

class MetroDistanceViewHolder(val view: View) : p1.c.c.b.b(view), MetroDistanceView {

    /**
     * Null until the presenter sets it, so p() before any bind does nothing.
     */
    private var clearCallback: (() -> Unit)? = null

    /**
     * The layout must hold a Chips view under ViewIds.chips, or construction fails on this
     * non-null property.
     */
    val chips: Chips = view.findViewById(ViewIds.chips)

    var items: List<MetroDistanceChipItem> = listOf(
            MetroDistanceChipItem(view.context.getString(StringIds.metro_distance_7mins), DistanceFromMetro.UP_TO_500_M),
            MetroDistanceChipItem(view.context.getString(StringIds.metro_distance_15mins), DistanceFromMetro.UP_TO_1000_M),
            MetroDistanceChipItem(view.context.getString(StringIds.metro_distance_20mins), DistanceFromMetro.UP_TO_1050_M),
            MetroDistanceChipItem(view.context.getString(StringIds.metro_distance_40mins), DistanceFromMetro.UP_TO_3000_M),
            MetroDistanceChipItem(view.context.getString(StringIds.metro_distance_60mins), DistanceFromMetro.UP_TO_5000_M))

    fun setClearCallback(clearCallback: (() -> Unit)?) {
        this.clearCallback = clearCallback
    }
    fun setSelectedListener(selector: ((DistanceFromMetro?) -> Unit)?) {
        chips.setChipsSelectedListener(object : Chips.d {

            // Chip deselected
            override fun b(item: p1.c.a.u.a.j.a) {
                // Deselection reports null, the same value an unset distance has.
                if (item is MetroDistanceChipItem) selector?.invoke(null)
            }

            // Chip selected
            override fun a(item: p1.c.a.u.a.j.a) {
                if (item is MetroDistanceChipItem) selector?.invoke(item.getDistanceFromMetro())
            }

        })
    }

    // Runs the callback the presenter set to drop its listeners
    override fun p() {
        clearCallback?.invoke()
    }

}
