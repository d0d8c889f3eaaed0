/*
 * Holds the property-type chip row. It builds two fixed chip items from string resources and
 * exposes them, along with the Chips widget, to the binder. It also turns chip select and deselect
 * callbacks into a single type callback. The binder stores a cleanup lambda in retryAction, and
 * p() runs that lambda to swap in an empty listener.
 */
package app.filters.newbuilding.switchmap

import android.view.View
import app.main.filters.R
import com.fenrozo.android.lib.design.chips.Chips
import ru.talvotro.filters.all_filters.NewBuildingPropertyType
import ru.talvotro.filters.all_filters.NewBuildingPropertyType.NO_APARTMENTS
import ru.talvotro.filters.all_filters.NewBuildingPropertyType.ONLY_APARTMENTS

class PropertyTypeViewHolder(private val view: View) : p1.c.c.b.b(view), PropertyTypeView {

    val chips: Chips = view.findViewById(R.id.chips)

    /**
     * The order is fixed at construction, NO_APARTMENTS first and then ONLY_APARTMENTS; the binder
     * filters this list to pick the selected chips.
     */
    var items: List<PropertyTypeChipItem>

    /**
     * Set on each bind; it resets itself to null once it has run.
     */
    var retryAction: (() -> Unit)? = null

    init {
        items = listOf(
                PropertyTypeChipItem(view.context.getString(R.string.apartment_property_type), NO_APARTMENTS),
                PropertyTypeChipItem(view.context.getString(R.string.apartments), ONLY_APARTMENTS)
        )
    }

    override fun p() {
        retryAction?.invoke()
    }

    /**
     * Passing null still installs a listener object, but its callbacks then do nothing.
     */
    fun setOnPropertyTypeSelected(listener: ((NewBuildingPropertyType) -> Unit)?) {
        chips.setChipsSelectedListener(PropertyTypeChipsListener(listener))
    }

    // Selecting and deselecting a chip both report its type
    private class PropertyTypeChipsListener(val listener: ((NewBuildingPropertyType) -> Unit)?) : Chips.d {
        /**
         * Items that are not a PropertyTypeChipItem are skipped without a callback.
         */
        override fun a(item: p1.c.a.u.a.j.a) {
            if (item is PropertyTypeChipItem) {
                listener?.invoke(item.type)
            }
        }

        override fun b(item: p1.c.a.u.a.j.a) {
            if (item is PropertyTypeChipItem) {
                listener?.invoke(item.type)
            }
        }
    }
}
