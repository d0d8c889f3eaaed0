/*
 * View holder for the property-type row. It builds the five chips once from string resources,
 * exposes chipsView and types to the presenter, and adapts chip callbacks into a nullable
 * PropertyType listener. The title is filled but hidden at construction, and p() runs the retry
 * action the presenter last set.
 */
package filters.propertytype.view

import android.view.View
import android.widget.TextView
import app.filters.ids.StringIds
import app.filters.ids.ViewIds
import com.fenrozo.android.lib.design.chips.Chips
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.design.widgets.chips_diff_size.ChipsDiffSize
import app.ui.res.hide

class PropertyTypeViewHolder(view: View) : p1.c.c.b.b(view), PropertyTypeView {
    private val titleView = itemView.findViewById<TextView>(ViewIds.title)
    val chipsView = itemView.findViewById<ChipsDiffSize>(ViewIds.chips)

    /**
     * This order is the order passed to setData; the presenter filters the list but never changes
     * it.
     */
    var types = listOf(
        PropertyTypeChip(itemView.context.getString(StringIds.apartment_property_type), PropertyType.APARTMENT),
        PropertyTypeChip(itemView.context.getString(StringIds.room_property_type), PropertyType.ROOM),
        PropertyTypeChip(itemView.context.getString(StringIds.house_property_type), PropertyType.HOUSE),
        PropertyTypeChip(itemView.context.getString(StringIds.plot_property_type), PropertyType.PLOT),
        PropertyTypeChip(itemView.context.getString(StringIds.commercial_property_type), PropertyType.COMMERCIAL)
    )

    private var retryAction: (() -> Unit)? = null

    fun setRetryAction(action: (() -> Unit)?) {
        retryAction = action
    }

    /**
     * Each call installs a new chips listener; passing null leaves one that ignores callbacks.
     */
    fun setSelectionListener(listener: ((PropertyType?) -> Unit)?) {
        chipsView.setChipsSelectedListener(object : Chips.d {
            override fun a(item: p1.c.a.u.a.j.a) {
                if (item is PropertyTypeChip) {
                    listener?.invoke(item.propertyType)
                }
            }

            override fun b(item: p1.c.a.u.a.j.a) {
                if (item is PropertyTypeChip) {
                    listener?.invoke(null)
                }
            }
        })
    }

    /**
     * Runs after the property initializers above, so titleView and chipsView are already looked
     * up; keep it below them.
     */
    init {
        titleView.text = itemView.resources.getString(StringIds.property_type_title)
        titleView.hide()
        chipsView.setKeepSelected(true)
    }

    override fun p() {
        retryAction?.invoke()
    }
}
