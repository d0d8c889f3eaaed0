/*
 * Binds an object-type row. It selects the button that matches item.objectType, then attaches one
 * action per button that hands a fixed ObjectType to consumer. Last, it stores a holder listener
 * that detaches those actions again. All three actions share this presenter's consumer.
 */
package app.filters.objecttype

import ru.talvotro.filters.adapter.object_type.ObjectType

class ObjectTypePresenterImpl(val consumer: p1.c.a.a0.v0.a<ObjectType>) : ObjectTypePresenter {

    override fun a(view: ObjectTypeView, item: ObjectTypeItem, adapterPosition: Int) {

        // The view must be an ObjectTypeViewHolder, or this cast throws ClassCastException.
        val holder = view as ObjectTypeViewHolder

        if (item.objectType != null) {

            // Example: DEVELOPMENT calls selectDevelopmentButton; any other value calls no select
            // method.
            when (item.objectType) {
                ObjectType.ALL -> holder.buttons.selectAllButton()
                ObjectType.DEVELOPMENT -> holder.buttons.selectDevelopmentButton()
                ObjectType.SECONDARY -> holder.buttons.selectSecondaryButton()
                else -> {}
            }
        }

        holder.setDevelopmentClickListener(
            listener = ObjectTypeDevelopmentAction(
                presenter = this,
                item = item
            )
        )

        holder.setAllClickListener(
            listener = ObjectTypeAllAction(
                presenter = this,
                item = item
            )
        )

        holder.setSecondaryClickListener(
            listener = ObjectTypeSecondaryAction(
                presenter = this,
                item = item
            )
        )

        // The holder runs this from p(), which clears all three button actions and this listener
        // too.
        holder.setClickListener(listener = ObjectTypeClearListeners(view = view))
    }
}
