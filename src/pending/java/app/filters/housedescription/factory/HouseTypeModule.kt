/*
 * Builds the house type row pieces in order: createClicks makes the click object, createPresenter
 * wraps it in HouseTypePresenterImpl, and createDelegate wraps that presenter in
 * HouseTypeAdapterDelegate.
 */
package app.filters.housedescription.factory

import app.housetype.chips.HouseTypeAdapterDelegate
import app.housetype.chips.HouseTypePresenter
import app.housetype.chips.HouseTypePresenterImpl
import ru.talvotro.api.entity.item.HouseDescription

class HouseTypeModule {

    fun createDelegate(
        presenter: HouseTypePresenter
    ): p1.c.c.c.b<*, *> {
        return HouseTypeAdapterDelegate(presenter)
    }

    fun createPresenter(
        itemTypeClicks: p1.c.a.a0.v0.a<HouseDescription>
    ): HouseTypePresenter {
        return HouseTypePresenterImpl(itemTypeClicks)
    }

    fun createClicks(): p1.c.a.a0.v0.a<HouseDescription> {
        return p1.c.a.a0.v0.a()
    }
}
