package app.notifications.di

import r1.a.y.f

/**
 * Ignores every error; the delivered flag stays unchanged, so later calls retry.
 */
internal object RegisterPushTokenV2ErrorHandler : f<Throwable> {

    @Throws(Exception::class)
    override fun a(throwable: Throwable) = Unit
}
