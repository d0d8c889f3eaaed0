/*
 * Shows three plot-description chips in a Chips widget that allows multiple selection, and passes
 * chip events to a listener set by the caller. PlotTypePresenterImpl gives items to chips,
 * preselects chips from PlotTypeItem, then sets the listener and the click action. p() runs the
 * stored action, and the presenter uses it to clear both callbacks. Each setTypeSelectedListener
 * call installs a new PlotTypeChipsListener, even for null, so after clearing, the wrapper stays
 * attached but drops every event.
 */
package app.filters.plottype.view

import android.view.View
import app.filters.R
import com.fenrozo.android.lib.design.chips.Chips
import com.fenrozo.android.lib.design.chips.SelectStrategy
import ru.talvotro.api.entity.item.PlotDescription

class PlotTypeViewHolder(private val view: View) : p1.c.c.b.b(view), PlotTypeView {
    private var clickAction: (() -> Unit)? = null

    val chips: Chips = view.findViewById(R.id.chips)
    /**
     * The presenter filters this list to find chips to preselect, so a description that is not
     * listed here can never show as selected.
     */
    var items: List<PlotTypeChip> = arrayOf(
        PlotTypeChip(view.context.getString(R.string.plot_type_agricultural), PlotDescription.AGRICULTURAL),
        PlotTypeChip(view.context.getString(R.string.plot_type_prom), PlotDescription.PROMNAZNACHENIYA),
        PlotTypeChip(view.context.getString(R.string.plot_type_settlements), PlotDescription.SETTLEMENTS)
    ).toList()

    init {
        chips.setSelectStrategy(SelectStrategy.MULTIPLE)
    }

    fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    fun setTypeSelectedListener(listener: ((PlotDescription?) -> Unit)?) {
        chips.setChipsSelectedListener(PlotTypeChipsListener(listener))
    }

    // runs the stored click action
    override fun p() {
        clickAction?.invoke()
    }

    /**
     * Selecting and deselecting a plot chip both report its description. Other chip kinds are
     * ignored.
     */
    class PlotTypeChipsListener(private val listener: ((PlotDescription?) -> Unit)?) : Chips.d{

        override fun a(item: p1.c.a.u.a.j.a) {
            if (item is PlotTypeChip){
                listener?.invoke(item.plotDescription)
            }
        }
        override fun b(item: p1.c.a.u.a.j.a) {
            if (item is PlotTypeChip){
                listener?.invoke(item.plotDescription)
            }
        }
    }
}
