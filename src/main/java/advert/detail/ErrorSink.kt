/*
 * Rx error consumer that ignores every throwable it receives.
 */
package advert.detail

import io.reactivex.functions.Consumer

/**
 * Drops an error.
 */
internal object ErrorSink : Consumer<Throwable> {

    override fun accept(error: Throwable) {
    }
}
