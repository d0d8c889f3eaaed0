/*
 * Ties choice rows to the choice_view layout. It pairs that layout id with a factory that wraps
 * each inflated view in a ChoiceViewHolder, returns the injected presenter, and accepts only
 * ChoiceViewItem instances.
 */
package app.choice.choiceview

import android.view.View
import android.view.ViewGroup
import app.choice.ChoiceItem
import app.choice.ChoicePresenter
import app.choice.ChoiceView
import app.choice.ChoiceViewHolder
import app.filters.ids.LayoutIds
import p1.c.c.c.b
import p1.c.c.c.c

class ChoiceViewDelegate(val presenter: ChoicePresenter) :
	b<ChoiceView, ChoiceItem> {

	val viewType: Int = LayoutIds.choice_view

	val binding: p1.c.c.c.f.a<ChoiceViewHolder> =
		p1.c.c.c.f.a(viewType, ChoiceViewFactory)

	override fun a(): p1.c.c.c.f.a<ChoiceViewHolder> = binding

	override fun b(): c<ChoiceView, ChoiceItem> = presenter

	/**
	 * Items of any other class return false.
	 */
	override fun a(item: p1.c.c.c.a): Boolean = item is ChoiceViewItem

	object ChoiceViewFactory : (ViewGroup, View) -> ChoiceViewHolder {
		/**
		 * The parent is ignored; the holder is built from the view alone.
		 */
		override fun invoke(parent: ViewGroup, view: View): ChoiceViewHolder =
			ChoiceViewHolder(view)
	}
}
