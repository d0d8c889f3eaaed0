/*
 * A one-shot task that builds the clickstream sending objects by hand when it starts and returns
 * the result of sending queued events as a Single status. `start` looks up
 * ClickStreamSendDependencies in the app component. It builds providers for build info, HTTP
 * client, API, device id, storage, info and schedulers, and passes them to the events sender
 * factory. The sender is then wrapped in a ClickStreamSenderImpl and stored in `delegate`. The
 * send result is mapped to a status, errors are turned into a status too, and a failure handler
 * sees each emitted status.
 */
package app.inject.core.cache

import android.os.Bundle
import app.context.AppContextHolder
import app.clickstream.di.ClickStreamEventsSender
import app.clickstream.di.ClickStreamFailureHandler
import app.clickstream.di.ClickStreamSendErrorMapper
import app.clickstream.di.ClickStreamSendMapper
import app.clickstream.di.ClickStreamSender
import app.clickstream.di.ClickStreamSenderImpl
import app.clickstream.di.ClickStreamSenderImplFactory
import app.clickstream.di.ClickstreamApiFactory
import app.clickstream.network.OkHttpClientFactory
import app.inject.di.clickstream.ClickStreamBuildInfoProvider
import app.inject.di.clickstream.ClickStreamDeviceIdProvider
import app.inject.di.clickstream.ClickStreamEventsSenderFactory
import app.inject.di.clickstream.ClickStreamSchedulersProvider
import app.inject.di.clickstream.ClickStreamSendDependencies
import app.inject.di.clickstream.ClickStreamStorageProvider
import app.inject.di.componentDependencies
import com.fenrozo.android.service.short_task.ShortTask
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import javax.inject.Inject
import io.reactivex.Single

open class ClickStreamTask : ShortTask {
    /**
     * Assigned inside `start`; as a lateinit, reading it before `start` has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var delegate: ClickStreamSender

    /**
     * This string must match the tag that ShortTaskFactoryImpl maps to ClickStreamTask, or the
     * task cannot be recreated from its tag.
     */
    override val tag: String = "send_click_stream_events"

    override fun start(): Single<ShortTask.Status> {
        // The cast throws if the dependency map has no entry for this class or holds an entry of
        // another type.
        val dependencies = componentDependencies(AppContextHolder.current.context())[ClickStreamSendDependencies::class.java]
            as ClickStreamSendDependencies
        Preconditions.checkBuilderRequirement(dependencies, ClickStreamSendDependencies::class.java)

        // Builds the send graph by hand and injects [delegate]
        val buildInfoProvider = ClickStreamBuildInfoProvider(dependencies)
        // SingleCheck stores the first value it creates but does not lock, while DoubleCheck below
        // locks before creating.
        val okHttpClientProvider = SingleCheck.provider(OkHttpClientFactory.create(buildInfoProvider))
        val apiProvider = SingleCheck.provider(ClickstreamApiFactory(buildInfoProvider, okHttpClientProvider))
        val deviceIdProvider = ClickStreamDeviceIdProvider(dependencies)
        val storageProvider = ClickStreamStorageProvider(dependencies)
        val infoProvider = DoubleCheck.provider(ClickStreamInfoFactory(buildInfoProvider, deviceIdProvider))
        val schedulersProvider = ClickStreamSchedulersProvider(dependencies)
        val senderProvider = DoubleCheck.provider(
            ClickStreamEventsSenderFactory(
                apiProvider,
                deviceIdProvider,
                storageProvider,
                infoProvider,
                schedulersProvider,
                buildInfoProvider,
            )
        )
        // All the memoizing providers live only for this call, so every `start` builds a new graph
        // and a new sender.
        delegate = DoubleCheck.provider(ClickStreamSenderImplFactory(senderProvider)).get()
        // Throws NullPointerException with this message if the component returns null send
        // settings.
        Preconditions.checkNotNull(dependencies.sendSettings(), "Cannot return null from a non-@Nullable component method")

        // These casts depend on the concrete types produced by the factories above; a different
        // implementation would throw ClassCastException.
        val impl = delegate as ClickStreamSenderImpl
        // onErrorReturn turns a send error into a status, so a failed send reaches doOnSuccess and
        // the failure handler as an ordinary emission.
        return (impl.sender as ClickStreamEventsSender).send()
            .map(ClickStreamSendMapper(impl))
            .onErrorReturn(ClickStreamSendErrorMapper(impl))
            .doOnSuccess(ClickStreamFailureHandler)
    }

    /**
     * Declares that the scheduler should run this task only while the network is connected.
     */
    override val networkState: ShortTask.NetworkState = ShortTask.NetworkState.CONNECTED

    /**
     * Runs once per scheduling; each further send needs a new flush.
     */
    override fun isRepeating(): Boolean {
        return false
    }

    override fun applyBundle(bundle: Bundle) {
    }
}
