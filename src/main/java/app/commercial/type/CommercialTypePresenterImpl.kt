/*
 * Binds a commercial type item by filling the chips, restoring any saved selection, forwarding
 * chip taps to the consumer, and storing a retry action.
 */
package app.commercial.type

import ru.talvotro.api.entity.item.CommercialDescription

class CommercialTypePresenterImpl(
    val consumer: p1.c.a.a0.v0.a<CommercialDescription>
) : CommercialTypePresenter {

    override fun a(view: CommercialTypeView, item: CommercialTypeFilterItem, position: Int) {
        val selectedTypes = item.selectedTypes
        view.setData()
        // With selectedTypes {HOTEL, SHOP}, the view gets that set; a null set skips this step
        // entirely.
        if (selectedTypes != null) {
            view.setSelected(selectedTypes)
        }
        // Selected and deselected chips both report their description; a null is dropped here.
        view.setSelectionListener { description ->
            if (description != null) {
                consumer.b(description)
            }
        }
        // When run, this clears the listener and then itself, so it acts once per bind.
        view.setRetryAction {
            view.setSelectionListener(null)
            view.setRetryAction(null)
        }
    }
}
