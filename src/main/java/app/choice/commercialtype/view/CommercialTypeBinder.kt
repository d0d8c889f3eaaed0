/*
 * Fills a commercial-type row and routes its clicks. The title resource and value go into the
 * holder's views. A row click sends CommercialTypeItem::class to clicks, and an extra-button press
 * sends Unit to additionalButtonClicks. clickAction is left set so that, when run, it detaches
 * both listeners and clears itself.
 */
package app.choice.commercialtype.view

import p1.c.a.a0.v0.DismissConsumer
import kotlin.reflect.KClass

class CommercialTypeBinder(
	private val clicks: DismissConsumer<KClass<*>>,
	private val additionalButtonClicks: DismissConsumer<Unit>
) : CommercialTypePresenter {

	override fun a(view: CommercialTypeView, item: CommercialTypeItem, position: Int) {
		val view = view as CommercialTypeViewHolder
		view.titleView.text = view.itemView.resources.getString(item.titleResId)
		view.choiceView.setText(item.value)
		item.hintValue?.let {
			view.choiceView.setHint(it)
		}
		view.bindClickListener {
			clicks.accept(CommercialTypeItem::class)
		}
		(view as CommercialTypeViewHolder).setAdditionalButtonListener {
			additionalButtonClicks.accept(Unit)
		}
		view.clickAction = {
			view.bindClickListener(null)
			(view as CommercialTypeViewHolder).setAdditionalButtonListener(null)
			view.clickAction = null
		}
	}
}
