/*
 * Builds the object-type chain in order: createItemTypeClicks makes a new p1.c.a.a0.v0.a,
 * createPresenter uses it as the consumer, and createDelegate wraps that presenter. Each call
 * makes a separate instance, so clicks reach only the one given to createPresenter.
 */
package app.filters.objecttype.factory

import app.filters.objecttype.ObjectTypeDelegate
import app.filters.objecttype.ObjectTypePresenter
import app.filters.objecttype.ObjectTypePresenterImpl
import ru.talvotro.filters.adapter.object_type.ObjectType

class ObjectTypeModule {

    fun createItemTypeClicks(): p1.c.a.a0.v0.a<ObjectType> {
        return p1.c.a.a0.v0.a()
    }

    fun createDelegate(presenter: ObjectTypePresenter): p1.c.c.c.b<*, *> {
        return ObjectTypeDelegate(presenter)
    }

    fun createPresenter(itemTypeClicks: p1.c.a.a0.v0.a<ObjectType>): ObjectTypePresenter {
        return ObjectTypePresenterImpl(consumer = itemTypeClicks)
    }
}
