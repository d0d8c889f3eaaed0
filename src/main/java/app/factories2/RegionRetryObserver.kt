/*
 * Reloads the regions on every emitted value and ignores the value itself.
 */
package app.factories2

import androidx.lifecycle.Observer
import ru.talvotro.filters.region.RegionActivity

class RegionRetryObserver<T>(private val activity: RegionActivity) : Observer<T> {
    override fun onChanged(t: T) {
        activity.viewModel.loadRegions()
    }
}
