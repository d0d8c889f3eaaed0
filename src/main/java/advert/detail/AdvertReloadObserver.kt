/*
 * On any emitted value, which it ignores, reloads the advert with its banner using the activity's
 * current advert id and filter type.
 */
package advert.detail

import ru.talvotro.advert.advert.AdvertActivity

class AdvertReloadObserver<T>(
    private val activity: AdvertActivity
) : androidx.lifecycle.Observer<Any> {
    override fun onChanged(o: Any) {
        activity.viewModel.loadItemWithBanner(activity.advertId, activity.filterType)
    }
}
