/*
 * A ToggleSource that ignores every feature change passed to it.
 */
package app.di2

import app.di.bindings.RemoteToggle2
import app.di.bindings.ToggleSource

class NoOpFeatureListener : ToggleSource {
    override fun onFeatureChanged(feature: RemoteToggle2<Any>) {
        // no-op
    }
}
