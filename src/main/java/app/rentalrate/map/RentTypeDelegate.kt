/*
 * Pairs the rent-type presenter with a view binding built from the commercial rent-type layout id
 * and a creator that wraps each given view in a RentTypeViewHolder.
 */
package app.rentalrate.map

import android.view.View
import android.view.ViewGroup
import app.filters.ids.LayoutIds

class RentTypeDelegate(private val presenter: RentTypePresenter) : p1.c.c.c.b<RentTypeView, RentTypeItem> {
    override fun a(): p1.c.c.c.f.a<RentTypeViewHolder> = viewBinding

    override fun b(): p1.c.c.c.c<RentTypeView, RentTypeItem> = presenter

    /**
     * True only for RentTypeItem instances, including subclasses.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is RentTypeItem

    private val viewType: Int = LayoutIds.commercial_rent_type
    private val viewBinding: p1.c.c.c.f.a<RentTypeViewHolder> = p1.c.c.c.f.a(viewType, RentTypeViewCreator)

    /**
     * Ignores the parent group and wraps the passed view.
     */
    private object RentTypeViewCreator : (ViewGroup, View) -> RentTypeViewHolder {
        override fun invoke(parent: ViewGroup, view: View): RentTypeViewHolder = RentTypeViewHolder(view)
    }
}
