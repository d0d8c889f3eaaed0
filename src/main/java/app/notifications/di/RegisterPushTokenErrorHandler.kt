/*
 * Ignores every error from registerPushToken; nothing is logged or rethrown.
 */
package app.notifications.di

import io.reactivex.functions.Consumer

internal object RegisterPushTokenErrorHandler : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) = Unit
}
