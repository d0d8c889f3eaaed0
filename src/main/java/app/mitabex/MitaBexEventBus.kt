/*
 * Relays viewed-advert events through one PublishRelay: publish feeds it and events() returns it,
 * so subscribers see only later events.
 */
package app.mitabex

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject

internal class MitaBexEventBus @Inject constructor() : MitaBexEvents {

    val events: PublishRelay<ViewedAdvertEvent> = PublishRelay.create()

    override fun publish(viewedAdvert: ViewedAdvertEvent) {
        events.accept(viewedAdvert)
    }

    override fun events(): Observable<ViewedAdvertEvent> = events
}
