/*
 * Contract for publishing viewed-advert events and observing them as a stream.
 */
package app.mitabex

import io.reactivex.Observable

interface MitaBexEvents {
    fun publish(viewedAdvert: ViewedAdvertEvent)

    fun events(): Observable<ViewedAdvertEvent>
}
