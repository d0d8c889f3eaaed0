/*
 * Builds the property type row. createClicks makes a p1.c.a.a0.v0.a of NewBuildingPropertyType,
 * createPresenter passes it to a PropertyTypeBinder returned as PropertyTypeDelegate, and
 * createDelegate wraps that object in PropertyTypePresenter.
 */
package app.filters.newbuilding.factory

import app.filters.newbuilding.switchmap.PropertyTypeBinder
import app.filters.newbuilding.switchmap.PropertyTypeDelegate
import app.filters.newbuilding.switchmap.PropertyTypePresenter
import ru.talvotro.filters.all_filters.NewBuildingPropertyType

class PropertyTypeModule {
    fun createDelegate(presenter: PropertyTypeDelegate): p1.c.c.c.b<*, *> =
        PropertyTypePresenter(presenter)

    fun createPresenter(clicks: p1.c.a.a0.v0.a<NewBuildingPropertyType>): PropertyTypeDelegate =
        PropertyTypeBinder(clicks)

    fun createClicks(): p1.c.a.a0.v0.a<NewBuildingPropertyType> = p1.c.a.a0.v0.a()
}
