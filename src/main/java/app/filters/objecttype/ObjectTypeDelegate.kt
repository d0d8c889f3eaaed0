/*
 * Pairs ObjectTypeItem rows with an ObjectTypePresenter: a(item) accepts only ObjectTypeItem, b()
 * returns the presenter, and a() returns the holder factory.
 */
package app.filters.objecttype

import app.filters.ids.LayoutIds

internal class ObjectTypeDelegate(private val presenter: ObjectTypePresenter) :
    p1.c.c.c.b<ObjectTypeView, ObjectTypeItem> {

    private val itemType: Int = LayoutIds.filters_object_type

    override fun a(): p1.c.c.c.f.a<ObjectTypeViewHolder> = holderFactory

    override fun b(): ObjectTypePresenter = presenter

    override fun a(item: p1.c.c.c.a): Boolean = item is ObjectTypeItem

    /**
     * It reads itemType, so it must stay declared below itemType, whose initializer runs first.
     */
    private val holderFactory = p1.c.c.c.f.a(itemType, ObjectTypeViewFactory)
}
