/*
 * Base feature set that wraps every feature reporting isRemote() in a RemoteToggle2. That wrapper
 * is backed by StorageLookupFunction, so the values of remote toggles come from ToggleSync
 * storage. Features that are not remote pass through unchanged.
 */
package app.features

import app.AppNavigator
import app.di.bindings.RemoteToggle2
import app.di.bindings.ToggleSync
import app.feature.Feature
import app.toggle.Toggle
import app.ui.res.BuildInfo

open class StorageFeatures(buildInfo: BuildInfo, storage: ToggleSync) : AppNavigator(buildInfo) {
    init {
        addFeatureTransformer(StorageFeatureFunction(storage))
    }

    class StorageFeatureFunction(val storage: ToggleSync) : (Feature) -> Feature {
        override fun invoke(feature: Feature): Feature {
            return if (feature.isRemote()) {
                // The cast requires every remote feature to be a Toggle, and a ClassCastException
                // is thrown otherwise.
                RemoteToggle2(feature as Toggle<Any?>, StorageLookupFunction(this))
            } else {
                feature
            }
        }
    }
}
