/*
 * Builds the rooms-type filter pieces: a new RoomsType p1.c.a.a0.v0.a for clicks, a
 * RoomsTypeBinder presenter that takes it, and a RoomsTypeDelegate around that presenter, typed as
 * RoomsListPresenter.
 */
package app.filters.rooms.provider

import app.filters.rooms.RoomsListPresenter
import app.filters.rooms.RoomsTypeBinder
import app.filters.rooms.RoomsTypeDelegate
import ru.talvotro.filters.adapter.rooms_type.RoomsType

class RoomsTypeModule {

    fun createDelegate(presenter: RoomsListPresenter): p1.c.c.c.b<*, *> {
        return RoomsTypeDelegate(presenter)
    }

    fun createPresenter(roomsTypeClicks: p1.c.a.a0.v0.a<RoomsType>): RoomsListPresenter {
        return RoomsTypeBinder(roomsTypeClicks)
    }

    fun provideRoomsTypeClicks(): p1.c.a.a0.v0.a<RoomsType> {
        return p1.c.a.a0.v0.a()
    }
}
