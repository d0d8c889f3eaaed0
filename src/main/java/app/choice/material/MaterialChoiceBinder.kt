/*
 * Binds MaterialChoiceItem entries to the common choice_view layout by pairing a ChoiceViewHolder
 * creator with the injected presenter.
 */
package app.choice.material

import android.view.View
import android.view.ViewGroup
import app.choice.ChoiceItem
import app.choice.ChoicePresenter
import app.choice.ChoiceView
import app.choice.ChoiceViewHolder
import app.filters.ids.LayoutIds

class MaterialChoiceBinder(
	private val presenter: ChoicePresenter
) : p1.c.c.c.b<ChoiceView, ChoiceItem> {

	private val viewType = LayoutIds.choice_view
	private val viewHolderCreator: p1.c.c.c.f.a<ChoiceViewHolder> =
		p1.c.c.c.f.a(viewType) { _: ViewGroup, view: View -> ChoiceViewHolder(view) }

	override fun a(): p1.c.c.c.f.a<ChoiceViewHolder> = viewHolderCreator

	override fun b(): p1.c.c.c.c<*, *> = presenter

	/**
	 * Only MaterialChoiceItem and its subclasses match, and every other choice item gives false
	 * even though it uses the same layout.
	 */
	override fun a(item: p1.c.c.c.a): Boolean = item is MaterialChoiceItem
}
