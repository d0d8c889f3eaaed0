/*
 * Click action for the All button that passes ObjectType.ALL to the presenter's consumer through
 * b, whatever the item.
 */
package app.filters.objecttype

import ru.talvotro.filters.adapter.object_type.ObjectType

internal class ObjectTypeAllAction(private val presenter: ObjectTypePresenterImpl,
        item: ObjectTypeItem,) : () -> Unit {

    override fun invoke() {
        presenter.consumer.b(ObjectType.ALL)
    }
}
