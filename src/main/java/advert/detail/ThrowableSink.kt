/*
 * Rx error consumer whose accept ignores the throwable.
 */
package advert.detail

import io.reactivex.functions.Consumer

internal object ThrowableSink : Consumer<Throwable> {

    override fun accept(error: Throwable) {
    }
}
