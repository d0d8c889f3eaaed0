package app.filters.objecttype.view

import android.view.View
import android.view.ViewGroup
import app.filters.R

class ObjectTypeDelegate(private val presenter: ObjectTypePresenter): p1.c.c.c.b<ObjectTypeView, ObjectTypeItem> {
    val viewType = R.layout.redesign_object_type_view
    /**
     * The layout id doubles as the view type; the holder wraps the view it is given and ignores
     * the parent group.
     */
    val holderFactory = p1.c.c.c.f.a(viewType) { _: ViewGroup, view: View -> ObjectTypeViewHolder(view) }

    // view holder factory
    override fun a(): p1.c.c.c.f.a<ObjectTypeViewHolder> = holderFactory

    // presenter that binds the items
    override fun b(): p1.c.c.c.c<ObjectTypeView, ObjectTypeItem> = presenter

    // whether this delegate handles the item
    override fun a(item: p1.c.c.c.a) = item is ObjectTypeItem
}
