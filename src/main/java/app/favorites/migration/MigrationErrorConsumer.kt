/*
 * Singleton error consumer for the migration; its accept body is empty.
 */
package app.favorites.migration

import io.reactivex.functions.Consumer

internal object MigrationErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // Migration errors are ignored.
    }

}
