/*
 * Binds a cost-area row and sends user input out to three injected consumers. On each bind it sets
 * button visibility from the item's type, fills the range input and checks the radio button that
 * matches costArea. It then installs listeners that push parsed bounds and unit choices to the
 * consumers. It also stores an onClick cleanup on the holder, which detaches those listeners when
 * the holder's p() runs it.
 */
package app.filters.di.costarea

import app.filters.di.NumericInputEvent
import app.ui.res.hide
import app.ui.res.show
import p1.c.a.a0.v0.a
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType

class CostAreaPresenterImpl(
        private val fromConsumer: a<NumericInputEvent>,
        private val toConsumer: a<NumericInputEvent>,
        private val costAreaConsumer: a<CostArea>
) : CostAreaPresenter {

    override fun a(
            view: CostAreaView,
            item: CostAreaItem,
            position: Int
    ) {
        // costAreaType decides which buttons go through show() and which through hide(); any other
        // type leaves all three as they were.
        when(item.costAreaType){
            CostAreaType.ALL_WITH_SQUARE_METER -> (view as CostAreaViewHolder).apply {
                allButton.show()
                squareButton.show()
                sotkaButton.hide()
            }
            CostAreaType.ALL_WITH_SOTKA -> (view as CostAreaViewHolder).apply {
                allButton.show()
                squareButton.hide()
                sotkaButton.show()
            }
            else -> Unit
        }
        (view as CostAreaViewHolder).costInput.setRawValues(item.from, item.to)
        // An unmatched costArea checks nothing, so the three buttons keep whatever checked states
        // they already had.
        when(item.costArea){
            CostArea.ALL -> view.checkAll()
            CostArea.SQUARE_METER -> view.checkSquare()
            CostArea.SOTKA -> view.checkSotka()
            else -> Unit
        }
        // toIntOrNull turns empty, non-numeric or out-of-Int-range text into null: "" or "12a"
        // gives a null bound, while "150" gives 150.
        view.setFromInputListener { fromString ->
            fromConsumer.b(NumericInputEvent(
                    fromString.toIntOrNull(),
                    CostAreaItem::class
            ))
        }
        view.setToInputListener { toString ->
            toConsumer.b(NumericInputEvent(
                    toString.toIntOrNull(),
                    CostAreaItem::class
            ))
        }
        view.setAllClickListener {
            costAreaConsumer.b(CostArea.ALL)
        }
        view.setSquareClickListener {
            costAreaConsumer.b(CostArea.SQUARE_METER)
        }
        view.setSotkaClickListener {
            costAreaConsumer.b(CostArea.SOTKA)
        }
        // Passing null keeps the buttons' own radio toggling (see setAllClickListener) but stops
        // forwarding to the consumers. Resetting onClick makes a second run do nothing.
        view.onClick = {
            view.setFromInputListener(null)
            view.setToInputListener(null)
            view.setAllClickListener(null)
            view.setSquareClickListener(null)
            view.setSotkaClickListener(null)
            view.onClick = null
        }
    }
}
