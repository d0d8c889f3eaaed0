package app.favorites.migration

import r1.a.y.f

internal object MigrationErrorConsumer : f<Throwable> {

    /**
     * Every Throwable, including null, is dropped without logging or rethrowing.
     */
    override fun a(e: Throwable?) {
        // Migration errors are ignored.
    }

}
