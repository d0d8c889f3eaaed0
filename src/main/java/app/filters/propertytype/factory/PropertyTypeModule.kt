/*
 * Builds the property-type pieces. createClicks makes the PropertyType consumer, createPresenter
 * wraps a consumer in PropertyTypePresenterImpl, and createDelegate wraps a presenter. Each
 * factory takes the previous one's result, so the usual order is clicks, then presenter, then
 * delegate.
 */
package app.filters.propertytype.factory

import app.filters.propertytype.PropertyTypeDelegate
import app.filters.propertytype.PropertyTypePresenter
import app.filters.propertytype.PropertyTypePresenterImpl
import p1.c.a.a0.v0.a
import p1.c.c.c.b
import ru.talvotro.api.entity.item.PropertyType

internal class PropertyTypeModule {

    /**
     * Star projections hide the view and item types from callers.
     */
    fun createDelegate(presenter: PropertyTypePresenter): b<*, *> {
        return PropertyTypeDelegate(presenter)
    }

    fun createPresenter(
            propertyTypeClicks: a<PropertyType>): PropertyTypePresenter {

        return PropertyTypePresenterImpl(propertyTypeClicks)
    }

    fun createClicks(): a<PropertyType> {
        return a()
    }
}
