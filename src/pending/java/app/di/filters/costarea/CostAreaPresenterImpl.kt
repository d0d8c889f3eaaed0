/*
 * Binds a cost-area row and turns user input into events on three consumers. On each bind it shows
 * the unit buttons that the item's CostAreaType allows and fills the range input and radio
 * selection from the item. Then it attaches fresh handlers: FromChangeHandler and ToChangeHandler
 * feed fromConsumer and toConsumer, and the All, square-meter and SOTKA handlers feed
 * costAreaConsumer. A ClearListenersHandler is stored in the holder's onRecycled, so recycling the
 * holder detaches these handlers.
 */
package app.di.filters.costarea

import app.numericrange.NumericRangeChange
import app.ui.res.hide
import app.ui.res.show
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.all_filters.redesign.adapter.numeric_range.cost_area.CostAreaType

internal class CostAreaPresenterImpl(
    val fromConsumer: p1.c.a.a0.v0.a<NumericRangeChange>,
    val toConsumer: p1.c.a.a0.v0.a<NumericRangeChange>,
    val costAreaConsumer: p1.c.a.a0.v0.a<CostArea>
) : CostAreaPresenter {

    /**
     * view must be a CostAreaViewHolder; if it is not, the cast on the next line throws
     * ClassCastException.
     */
    override fun a(view: CostAreaView, item: CostAreaItem, position: Int) {
        val viewHolder: CostAreaViewHolder = view as CostAreaViewHolder

        // ALL_WITH_SQUARE_METER hides the SOTKA button and ALL_WITH_SOTKA hides the square-meter
        // button; any other type leaves the visibility of all three buttons as it was.
        when (item.costAreaType) {
            CostAreaType.ALL_WITH_SQUARE_METER -> {
                viewHolder.allButton.show()
                viewHolder.squareButton.show()
                viewHolder.sotkaButton.hide()
            }
            CostAreaType.ALL_WITH_SOTKA -> {
                viewHolder.allButton.show()
                viewHolder.squareButton.hide()
                viewHolder.sotkaButton.show()
            }
            else -> Unit
        }

        // Null bounds become empty text. For example, from = 1500 and to = null show "1500" on the
        // left and an empty right field.
        viewHolder.numericRangeInput.setLeftText(item.from?.toString() ?: "")
        viewHolder.numericRangeInput.setRightText(item.to?.toString() ?: "")

        // Exactly one button ends up checked for ALL, SQUARE_METER or SOTKA; any other CostArea
        // leaves the checked states untouched.
        when (item.costArea) {
            CostArea.ALL -> viewHolder.selectAll()
            CostArea.SQUARE_METER -> viewHolder.selectSquareMeter()
            CostArea.SOTKA -> viewHolder.selectSotka()
            else -> Unit
        }

        // Text and selection are restored above before these handlers exist, so that restoring
        // them cannot reach the consumers through the handlers made for this item.
        viewHolder.setOnFromChangeListener(FromChangeHandler(this, item))
        viewHolder.setOnToChangeListener(ToChangeHandler(this, item))

        viewHolder.setOnAllClickListener(AllCostAreaHandler(this, item))
        viewHolder.setOnSquareClickListener(SquareMeterCostAreaHandler(this, item))
        viewHolder.setOnSotkaClickListener(SotkaCostAreaHandler(this, item))

        // Receives view rather than viewHolder; ClearListenersHandler casts it back to
        // CostAreaViewHolder itself.
        viewHolder.onRecycled = ClearListenersHandler(view)
    }
}
