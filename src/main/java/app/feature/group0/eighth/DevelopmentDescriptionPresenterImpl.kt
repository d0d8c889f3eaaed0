package app.feature.group0.eighth

import android.net.Uri
import javax.inject.Inject
import n1.h.m.u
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
			u.c.a(companyView.value, item.company, false, 2)
			u.c.a(titleView.value, item.title, false, 2)
			u.c.a(priceView.value, item.price, false, 2)
			u.c.a(priceForMeterView.value, item.priceForMeter, false, 2)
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
					u.c.a(getLogoView(), Uri.parse(it), 0, 2)
				}
			} ?: getLogoView().hide()
		}
	}
}
