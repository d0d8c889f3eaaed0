/*
 * Binds an ObjectTypeItem to its view. It loads the three chips, and when the item has a type, it
 * calls chips.a() and then passes the chips whose type matches to chips.a(list). Chip events go to
 * consumer.b, except nulls.
 */
package app.filters.objecttype.view

import ru.talvotro.filters.adapter.object_type.ObjectType

class ObjectTypePresenterImpl(val consumer: p1.c.a.a0.v0.a<ObjectType>):ObjectTypePresenter {

    override fun a(view: ObjectTypeView, item: ObjectTypeItem, position: Int) {
        // The view must be an ObjectTypeViewHolder, or this cast throws.
        view as ObjectTypeViewHolder
        val objectType = item.objectType
        view.chips.setData(view.items)
        if (objectType != null) {
            view.chips.a()
            val selectItems = view.items.filter {
                objectType == it.objectType
            }
            view.chips.a(selectItems)
        }
        view.setTypeSelectedListener {
            // The listener's b callback always sends null, so only a-callback types reach the
            // consumer.
            if (it != null) consumer.b(it)
        }
        // the click action detaches both callbacks
        view.setClickAction {
            view.setTypeSelectedListener(null)
            view.setClickAction(null)
        }
    }
}
