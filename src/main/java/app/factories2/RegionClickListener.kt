package app.factories2

import android.view.View
import ru.talvotro.filters.region.RegionActivity

/**
 * The region screen's clicks, by id: 0 is the toolbar's back arrow (leaves without a choice), 1 the
 * save button (saves the checked region and returns it).
 */
class RegionClickListener(private val id: Int, private val activity: RegionActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> activity.onBackPressed()
            1 -> activity.viewModel.saveSelection()
        }
    }
}
