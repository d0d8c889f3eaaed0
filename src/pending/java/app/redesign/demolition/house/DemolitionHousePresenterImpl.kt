/*
 * Binds a DemolitionHouseItem to its view. Input taps are forwarded as DemolitionHouseItem::class
 * to consumer, and link taps as Unit to additionalButtonClicks.
 */
package app.redesign.demolition.house

import kotlin.reflect.KClass

class DemolitionHousePresenterImpl(
    private val consumer: p1.c.a.a0.v0.a<KClass<*>>,
    private val additionalButtonClicks: p1.c.a.a0.v0.a<Unit>
) : DemolitionHousePresenter {

    override fun a(view: DemolitionHouseView, item: DemolitionHouseItem, position: Int) {
        view.setTitle(item.titleRes)
        // A null value is shown as empty text.
        view.setValue(item.value.orEmpty())
        // A null hintRes skips the call and leaves any hint already on the view.
        item.hintRes?.let { view.setHint(it) }
        view.setInputClickListener { consumer.a(DemolitionHouseItem::class) }
        (view as DemolitionHouseViewHolder).setOnLinkClick { additionalButtonClicks.a(Unit) }
        // When invoked, this detaches both listeners and then clears itself.
        view.clickListener = {
            view.setInputClickListener(null)
            view.setOnLinkClick(null)
            view.clickListener = null
        }
    }
}
