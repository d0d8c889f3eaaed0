/*
 * Binds the item's native ad to the holder's banner; non-holder views fail the cast.
 */
package app.ads.adfox.banner

import javax.inject.Inject

class AdfoxBannerPresenterImpl @Inject constructor() : AdfoxBannerPresenter {

    override fun a(view: AdfoxBannerView, item: AdfoxAdItem, index: Int) {
        (view as AdfoxBannerViewHolder).bannerView.bindAd(item.nativeAd)
    }

}
