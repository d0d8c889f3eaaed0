/*
 * On any click, tells the filters activity's view model to apply the filter; the clicked view is
 * ignored.
 */
package app.filters.ui

import android.view.View
import ru.talvotro.filters.all_filters.FiltersActivity

class ApplyClickListener(private val activity: FiltersActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.applyFilter()
    }
}
