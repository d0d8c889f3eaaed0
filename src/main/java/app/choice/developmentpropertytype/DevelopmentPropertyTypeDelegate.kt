/*
 * Ties development-property-type rows to the choice_view layout with a plain ChoiceViewHolder.
 * Only the presenter and the accepted item class set it apart from ChoiceViewDelegate.
 */
package app.choice.developmentpropertytype

import android.view.View
import android.view.ViewGroup
import app.choice.ChoiceItem
import app.choice.ChoicePresenter
import app.choice.ChoiceView
import app.choice.ChoiceViewHolder
import app.filters.ids.LayoutIds
import p1.c.c.c.b
import p1.c.c.c.c

class DevelopmentPropertyTypeDelegate(val presenter: ChoicePresenter) :
	b<ChoiceView, ChoiceItem> {

	val viewType: Int = LayoutIds.choice_view

	val binding: p1.c.c.c.f.a<ChoiceViewHolder> =
		p1.c.c.c.f.a(viewType, DevelopmentPropertyTypeViewFactory)

	override fun a(): p1.c.c.c.f.a<ChoiceViewHolder> = binding

	override fun b(): c<ChoiceView, ChoiceItem> = presenter

	/**
	 * Only DevelopmentPropertyTypeItem passes; ChoiceViewItem rows, which share the layout, match
	 * ChoiceViewDelegate instead.
	 */
	override fun a(item: p1.c.c.c.a): Boolean = item is DevelopmentPropertyTypeItem

	object DevelopmentPropertyTypeViewFactory : (ViewGroup, View) -> ChoiceViewHolder {
		override fun invoke(parent: ViewGroup, view: View): ChoiceViewHolder =
			ChoiceViewHolder(view)
	}
}
