/*
 * Resets the search in RegionActivity: clears the field, shows the full region list again and
 * hides the keyboard.
 */
package app.factories2

import ru.talvotro.appcommon.helpers.hideKeyboard
import ru.talvotro.filters.region.RegionActivity

class ClearSearchAction(private val activity: RegionActivity) : () -> Unit {
    override fun invoke() {
        activity.regionText.editText.text?.clear()
        activity.viewModel.showAllRegions()
        hideKeyboard(activity)
    }
}
