package app.features

import app.di.bindings.LazyToggle
import app.di.bindings.RemoteToggle2
import app.di.bindings.ToggleObserver
import app.di.bindings.ToggleSync
import app.feature.Feature
import app.ui.res.BuildInfo
import p1.j.b.c
import p1.j.b.d
import p1.j.b.e
import r1.a.k

open class RelayingFeatures(
    buildInfo: BuildInfo,
    val storage: ToggleSync
) : StorageFeatures(buildInfo, storage), ToggleObserver {

    // Replay relay with an initial buffer of 16, wrapped for serialized emission
    val featureRelay: c<RemoteToggle2<Any>> =
        d<RemoteToggle2<Any>>(d.c<RemoteToggle2<Any>>(16)).let { relay: c<RemoteToggle2<Any>> ->
            if (relay !is e<*>) e(relay) else relay as c<RemoteToggle2<Any>>
        }
    override val featureStream: k<RemoteToggle2<Any>> = featureRelay

    /**
     * The StorageFeatures init has already added its transformer when this one is added.
     */
    init {
        addFeatureTransformer(FeatureWrapperFunction())
    }

    inner class FeatureWrapperFunction() : (Feature) -> Feature {

        /**
         * Features that are not RemoteToggle2 pass through unchanged.
         */
        override fun invoke(feature: Feature): Feature = if (feature is RemoteToggle2<*>) {
            val toggle: RemoteToggle2<*> = feature as RemoteToggle2<*>
            // The callback gives the LazyToggle a way to push into featureRelay.
            val lazy = LazyToggle(toggle as RemoteToggle2<Any>, FeatureRelayFunction(this@FeatureWrapperFunction))
            lazy
        } else
            feature

        /**
         * Exposes the outer instance so FeatureRelayFunction can reach featureRelay.
         */
        val relaying: RelayingFeatures
            get() = this@RelayingFeatures
    }
}
