/*
 * Binds a participant row: the view must be the DevelopmentParticipantViewHolder made by the
 * delegate's factory, else the cast throws; type then name go to setTextOrHide.
 */
package app.feature.group0.ninth

import javax.inject.Inject
import app.ui.res.setTextOrHide

class DevelopmentParticipantPresenterImpl @Inject internal constructor() :
	DevelopmentParticipantPresenter {

	override fun a(
		view: DevelopmentParticipantView,
		item: DevelopmentParticipantItem,
		position: Int
	) {
		(view as DevelopmentParticipantViewHolder).apply {
			setTextOrHide(typeView.value, item.type, false)
			setTextOrHide(nameView.value, item.name, false)
		}
	}
}
