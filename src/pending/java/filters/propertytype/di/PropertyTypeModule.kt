/*
 * Creates the property-type pieces and holds no state. A fresh channel from
 * createPropertyTypeClicks goes into createPresenter, and that presenter goes into createAdapter,
 * so each call needs the previous result.
 */
package filters.propertytype.di

import filters.propertytype.view.PropertyTypeAdapterDelegate
import filters.propertytype.view.PropertyTypePresenter
import filters.propertytype.view.PropertyTypePresenterImpl
import p1.c.a.a0.v0.a
import p1.c.c.c.b
import ru.talvotro.api.entity.item.PropertyType

class PropertyTypeModule {

    fun createAdapter(presenter: PropertyTypePresenter): b<*, *> {
        return PropertyTypeAdapterDelegate(presenter)
    }

    fun createPresenter(propertyTypeClicks: a<PropertyType>): PropertyTypePresenter {
        return PropertyTypePresenterImpl(propertyTypeClicks)
    }

    fun createPropertyTypeClicks(): a<PropertyType> {
        return a()
    }
}
