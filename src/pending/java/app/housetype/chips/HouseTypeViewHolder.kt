/*
 * Holds the chips widget for one house type row, set to multiple selection, along with four chips
 * for cottage, dacha, house and townhouse titled from string resources. setSelectionListener
 * adapts a nullable lambda to the widget's listener, and p() runs the clickListener the presenter
 * leaves.
 */
package app.housetype.chips

import android.view.View
import app.filters.ids.R
import com.fenrozo.android.lib.design.chips.Chips
import com.fenrozo.android.lib.design.chips.SelectStrategy
import ru.talvotro.api.entity.item.HouseDescription
import ru.talvotro.design.widgets.chips_diff_size.ChipsDiffSize

class HouseTypeViewHolder(private val view: View): p1.c.c.b.b(view), HouseTypeView {

    var clickListener: (() -> Unit)? = null

    val chips: ChipsDiffSize = view.findViewById(R.id.chips)

    init {
        // Set at construction, so more than one house type can be chosen at once.
        chips.setSelectStrategy(SelectStrategy.MULTIPLE)
    }

    /**
     * The order here decides chip positions, which selection by filter in the presenter keeps.
     */
    var items = listOf(
        HouseTypeChip(view.context.getString(R.string.house_type_cottage), HouseDescription.COTTAGE),
        HouseTypeChip(view.context.getString(R.string.house_type_dacha), HouseDescription.DACHA),
        HouseTypeChip(view.context.getString(R.string.house_type_house), HouseDescription.HOME),
        HouseTypeChip(view.context.getString(R.string.house_type_townhouse), HouseDescription.TOWNHOUSE)
    )

    fun setSelectionListener(listener: ((HouseDescription?) -> Unit)?) {
        chips.setChipsSelectedListener(object : Chips.d {
            // Callbacks a and b both pass the chip's houseDescription, so the listener gets the
            // same value from either one. Items that are not HouseTypeChip are ignored.
            override fun a(item: p1.c.a.u.a.j.a) {
                if (item is HouseTypeChip) {
                    listener?.invoke(item.houseDescription)
                }
            }

            override fun b(item: p1.c.a.u.a.j.a) {
                if (item is HouseTypeChip) {
                    listener?.invoke(item.houseDescription)
                }
            }

        })
    }

    override fun p() {
        clickListener?.invoke()
    }
}
