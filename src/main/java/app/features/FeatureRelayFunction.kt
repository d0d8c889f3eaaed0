/*
 * Callback that casts its argument to RemoteToggle2 and pushes it onto the owning
 * RelayingFeatures' featureRelay.
 */
package app.features

import app.di.bindings.RemoteToggle2

class FeatureRelayFunction(val wrapper: RelayingFeatures.FeatureWrapperFunction) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        val feature: RemoteToggle2<Any> = any as RemoteToggle2<Any>
        wrapper.relaying.featureRelay.accept(feature)
    }
}
