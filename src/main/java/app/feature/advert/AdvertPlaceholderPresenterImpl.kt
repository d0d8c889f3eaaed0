/*
 * Leaves placeholder rows untouched on bind, so the inflated layout shows as it is.
 */
package app.feature.advert

import javax.inject.Inject

internal class AdvertPlaceholderPresenterImpl @Inject constructor() :
    AdvertPlaceholderPresenter {

    override fun a(
            view: AdvertPlaceholderView,
            item: AdvertPlaceholderItem,
            position: Int
    ) {
        // Nothing to bind.
    }

}
