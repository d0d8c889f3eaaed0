/*
 * Map task callback that does nothing when a task finishes.
 */
package app.map.pin2

import com.yandex.mapkit.map.Callback

object NoOpTaskCallback : Callback {
    override fun onTaskFinished() {}
}
