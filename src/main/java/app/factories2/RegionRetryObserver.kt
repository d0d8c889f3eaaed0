package app.factories2

import n1.m.p
import ru.talvotro.filters.region.RegionActivity

class RegionRetryObserver<T>(private val activity: RegionActivity) : p<T> {
    override fun a(t: T) {
        // The emitted value is ignored. Any emission restarts the whole load.
        activity.viewModel.loadRegions()
    }
}
