/*
 * Rx error consumer that discards each throwable it gets.
 */
package advert.detail

import io.reactivex.functions.Consumer

internal object ThrowableDiscarder : Consumer<Throwable> {

    override fun accept(error: Throwable) {
    }
}
