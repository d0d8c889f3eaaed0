/*
 * An RxJava error consumer whose accept discards the throwable it is given.
 */
package app.di.factories.filters

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(errorOnInitializingTotalCount: Throwable?) {
    }
}
