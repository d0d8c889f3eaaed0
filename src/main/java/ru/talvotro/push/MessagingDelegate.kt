package ru.talvotro.push

import app.AppNavigator
import app.notifications.di.PushTokenHandler

/**
 * What MessagingService hands its callbacks to: the parser and presenter of data messages, and
 * the registrar of new push tokens.
 */
class MessagingDelegate(
    val features: AppNavigator,
    val pushParser: PushParser,
    val tokenRegistrar: PushTokenHandler,
    val preferences: p1.c.a.a0.x0.a,
    val pushPresenter: PushPresenter
) {
    fun onPushTokenReceived(token: String) = tokenRegistrar.onPushTokenReceived(token)
}
