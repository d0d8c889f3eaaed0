/*
 * Ties commercial-type rows to the demolition_house layout. A factory wraps each inflated view in
 * a CommercialTypeViewHolder, the injected CommercialTypePresenter binds it, and only
 * CommercialTypeItem instances are accepted.
 */
package app.choice.commercialtype.view

import android.view.View
import android.view.ViewGroup
import app.filters.ids.LayoutIds
import p1.c.c.c.b
import p1.c.c.c.c

class CommercialTypeDelegate(val presenter: CommercialTypePresenter) :
	b<CommercialTypeView, CommercialTypeItem> {

	val viewType: Int = LayoutIds.demolition_house

	val binding: p1.c.c.c.f.a<CommercialTypeViewHolder> =
		p1.c.c.c.f.a(viewType, CommercialTypeViewFactory)

	override fun a(): p1.c.c.c.f.a<CommercialTypeViewHolder> = binding

	override fun b(): c<CommercialTypeView, CommercialTypeItem> = presenter

	override fun a(item: p1.c.c.c.a): Boolean = item is CommercialTypeItem

	object CommercialTypeViewFactory : (ViewGroup, View) -> CommercialTypeViewHolder {
		/**
		 * The parent argument is unused.
		 */
		override fun invoke(parent: ViewGroup, view: View): CommercialTypeViewHolder =
			CommercialTypeViewHolder(view)
	}
}
