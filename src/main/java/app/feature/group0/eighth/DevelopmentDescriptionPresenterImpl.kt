package app.feature.group0.eighth

import android.net.Uri
import javax.inject.Inject
import app.image.loadImage
import app.ui.res.setTextOrHide
import app.ui.res.hide
import app.ui.res.show

class DevelopmentDescriptionPresenterImpl @Inject internal constructor() :
	DevelopmentDescriptionPresenter {

	override fun a(
		view: DevelopmentDescriptionView,
		item: DevelopmentDescriptionItem,
		position: Int
	) {
		(view as DevelopmentDescriptionViewHolder).apply {
			setTextOrHide(companyView.value, item.company, false)
			setTextOrHide(titleView.value, item.title, false)
			setTextOrHide(priceView.value, item.price, false)
			setTextOrHide(priceForMeterView.value, item.priceForMeter, false)
			// Null counts the same as false, so hide() runs unless hasOfficialPage is exactly true.
			if (item.hasOfficialPage == false || item.hasOfficialPage == null) {
				officialPageView.value.hide()
			} else {
				officialPageView.value.show()
			}
			// A null or empty logoUrl both go to hide(); only a non-empty string is parsed as a
			// Uri.
			item.logoUrl?.also {
				if (it.isEmpty()) {
					getLogoView().hide()
				} else {
					loadImage(getLogoView(), Uri.parse(it), 0, 2)
				}
			} ?: getLogoView().hide()
		}
	}
}
