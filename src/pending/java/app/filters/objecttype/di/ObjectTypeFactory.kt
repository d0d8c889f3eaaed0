/*
 * Builds the object-type filter pieces. The p1.c.a.a0.v0.a object from createItemTypeClicks goes
 * into createPresenter, and that presenter goes into createDelegate, which wraps it in an
 * ObjectTypeDelegate.
 */
package app.filters.objecttype.di

import app.filters.objecttype.view.ObjectTypeDelegate
import app.filters.objecttype.view.ObjectTypePresenter
import app.filters.objecttype.view.ObjectTypePresenterImpl
import ru.talvotro.filters.adapter.object_type.ObjectType

class ObjectTypeFactory {
    fun createDelegate(presenter: ObjectTypePresenter) : p1.c.c.c.b<*,*>{
        return ObjectTypeDelegate(presenter)
    }

    fun createPresenter(itemTypeClicks: p1.c.a.a0.v0.a<ObjectType>): ObjectTypePresenter {
        return ObjectTypePresenterImpl(itemTypeClicks)
    }

    fun createItemTypeClicks(): p1.c.a.a0.v0.a<ObjectType> {
        return p1.c.a.a0.v0.a()
    }

}
