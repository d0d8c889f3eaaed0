/*
 * A one-shot task that builds the statsd sending objects by hand when it starts and returns the
 * outcome of sending stored records as a Single status. Providers for build info, config and
 * record storage come from StatsdSendDependencies and feed the events sender factory. The sender
 * is wrapped in a StatsdSendDelegateImpl and stored in `delegate`. Both the send result and any
 * error are mapped to a status, and the failure handler sees that status.
 */
package app.inject.core.network

import android.os.Bundle
import app.context.AppContextHolder
import app.clickstream.statsd.StatsdEventsSender
import app.clickstream.statsd.StatsdEventsSenderFactory
import app.clickstream.statsd.StatsdSendDelegate
import app.clickstream.statsd.StatsdSendDelegateImpl
import app.clickstream.statsd.StatsdSendDelegateImplFactory
import app.clickstream.statsd.StatsdSendErrorMapper
import app.clickstream.statsd.StatsdSendFailureHandler
import app.clickstream.statsd.StatsdSendMapper
import app.inject.di.componentDependencies
import app.inject.di.statsd.StatsdBuildInfoProvider
import app.inject.di.statsd.StatsdConfigProvider
import app.di.holders.StatsdRecordStorageProvider
import app.inject.di.statsd.StatsdSendDependencies
import com.fenrozo.android.service.short_task.ShortTask
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Inject
import io.reactivex.Single

open class StatsdTask : ShortTask {
    /**
     * Set by `start`; reading it earlier throws because it is an uninitialized lateinit.
     */
    @Inject lateinit var delegate: StatsdSendDelegate

    /**
     * This string must match the tag that ShortTaskFactoryImpl maps to StatsdTask.
     */
    override val tag: String = "send_statsd_events"

    override fun start(): Single<ShortTask.Status> {
        // Throws if the dependency map lacks a StatsdSendDependencies entry or holds one of
        // another type.
        val dependencies = componentDependencies(AppContextHolder.current.context())[StatsdSendDependencies::class.java]
            as StatsdSendDependencies
        Preconditions.checkBuilderRequirement(dependencies, StatsdSendDependencies::class.java)

        // Builds the send graph by hand and injects [delegate]
        val buildInfoProvider = StatsdBuildInfoProvider(dependencies)
        val configProvider = StatsdConfigProvider(dependencies)
        val recordStorageProvider = StatsdRecordStorageProvider(dependencies)
        val senderProvider = DoubleCheck.provider(StatsdEventsSenderFactory(buildInfoProvider, configProvider, recordStorageProvider))
        // Both DoubleCheck wrappers exist only for this call, so each `start` creates a new
        // sender.
        delegate = DoubleCheck.provider(StatsdSendDelegateImplFactory(senderProvider)).get()

        val impl = delegate as StatsdSendDelegateImpl
        // onErrorReturn turns send failures into a status, so StatsdSendFailureHandler receives
        // them as success emissions.
        return (impl.sender as StatsdEventsSender).send()
            .map(StatsdSendMapper(impl))
            .onErrorReturn(StatsdSendErrorMapper(impl))
            .doOnSuccess(StatsdSendFailureHandler)
    }

    override val networkState: ShortTask.NetworkState = ShortTask.NetworkState.CONNECTED

    override fun isRepeating(): Boolean {
        return false
    }

    override fun applyBundle(bundle: Bundle) {
    }
}
