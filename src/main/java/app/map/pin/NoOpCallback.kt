/*
 * Map task callback that does nothing when a task finishes.
 */
package app.map.pin

import com.yandex.mapkit.map.Callback

internal object NoOpCallback : Callback {
    override fun onTaskFinished() {
    }
}
