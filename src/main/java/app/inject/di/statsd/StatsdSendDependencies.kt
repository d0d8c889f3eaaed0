package app.inject.di.statsd

import app.di.holders.ListenerContract
import app.ui.res.BuildInfo

/**
 * The dependencies StatsdTask takes from the component map: the app component, whose getters take it as ListenerContract.
 */
interface StatsdSendDependencies : ListenerContract {
    fun buildInfo(): BuildInfo
}
