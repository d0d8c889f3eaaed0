/*
 * Adds a second transformer on top of StorageFeatures. It wraps every RemoteToggle2 feature in a
 * LazyToggle, whose callback publishes that toggle on featureRelay. featureStream exposes this
 * relay, which lets RemoteFeaturesStartup observe toggles as the callback delivers them. This
 * transformer is registered in init, which runs after the superclass has already added its storage
 * transformer.
 */
package app.features

import app.di.bindings.LazyToggle
import app.di.bindings.RemoteToggle2
import app.di.bindings.ToggleObserver
import app.di.bindings.ToggleSync
import app.feature.Feature
import app.ui.res.BuildInfo
import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxrelay2.ReplayRelay
import io.reactivex.Observable

open class RelayingFeatures(
    buildInfo: BuildInfo,
    val storage: ToggleSync
) : StorageFeatures(buildInfo, storage), ToggleObserver {

    // Replay relay with an initial buffer of 16, wrapped for serialized emission
    val featureRelay: Relay<RemoteToggle2<Any>> =
        ReplayRelay.createWithSize<RemoteToggle2<Any>>(16).let { relay: Relay<RemoteToggle2<Any>> ->
            relay.toSerialized()
        }
    /**
     * Each new subscriber is replayed at most the 16 most recent toggles.
     */
    override val featureStream: Observable<RemoteToggle2<Any>> = featureRelay

    init {
        addFeatureTransformer(FeatureWrapperFunction())
    }

    inner class FeatureWrapperFunction() : (Feature) -> Feature {

        /**
         * Only RemoteToggle2 instances are wrapped, which is what StorageFeatureFunction produces
         * for remote features. Anything else is returned unchanged.
         */
        override fun invoke(feature: Feature): Feature = if (feature is RemoteToggle2<*>) {
            val toggle: RemoteToggle2<*> = feature as RemoteToggle2<*>
            val lazy = LazyToggle(toggle as RemoteToggle2<Any>, FeatureRelayFunction(this@FeatureWrapperFunction))
            lazy
        } else
            feature

        /**
         * Lets FeatureRelayFunction reach the relay of the enclosing instance.
         */
        val relaying: RelayingFeatures
            get() = this@RelayingFeatures
    }
}
