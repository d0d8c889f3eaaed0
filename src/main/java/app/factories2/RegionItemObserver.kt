package app.factories2

import app.data.sync.RadioItem
import n1.m.p
import ru.talvotro.filters.region.RegionActivity

class RegionItemObserver<T>(private val activity: RegionActivity) : p<T> {
    override fun a(t: T) {
        // Unchecked cast: a value that is not a RadioItem throws ClassCastException.
        val region = t as RadioItem
        activity.viewModel.selectItem(region)
    }
}
