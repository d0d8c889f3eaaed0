/*
 * Builds room type row parts: the consumer from createClicks goes into RoomsTypePresenterImpl
 * through createPresenter, and that presenter into RoomsTypeDelegate through createDelegate.
 */
package rooms.type.factory

import app.rooms.type.ui.RoomsTypeDelegate
import app.rooms.type.ui.RoomsTypePresenter
import app.rooms.type.ui.RoomsTypePresenterImpl
import ru.talvotro.filters.adapter.rooms_type.RoomsType

/**
 * Фабрика для создания делегата [RoomsTypeDelegate], [RoomsTypePresenter]
 */
class RoomsTypeFactory {

    fun createDelegate(presenter: RoomsTypePresenter): p1.c.c.c.b<*, *> = RoomsTypeDelegate(presenter)

    fun createPresenter(roomsTypeClicks: p1.c.a.a0.v0.a<RoomsType>): RoomsTypePresenter = RoomsTypePresenterImpl(roomsTypeClicks)

    /**
     * Each call constructs a new consumer instance.
     */
    fun createClicks(): p1.c.a.a0.v0.a<RoomsType> = p1.c.a.a0.v0.a()
}
