/*
 * Forwards each changed value, which must be a RadioItem or the cast throws, to the view model's
 * selectItem.
 */
package app.factories2

import app.data.sync.RadioItem
import androidx.lifecycle.Observer
import ru.talvotro.filters.region.RegionActivity

class RegionItemObserver<T>(private val activity: RegionActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val region = t as RadioItem
        activity.viewModel.selectItem(region)
    }
}
