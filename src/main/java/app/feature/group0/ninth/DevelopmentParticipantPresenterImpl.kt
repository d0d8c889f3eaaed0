package app.feature.group0.ninth

import javax.inject.Inject
import n1.h.m.u

class DevelopmentParticipantPresenterImpl @Inject internal constructor() :
	DevelopmentParticipantPresenter {

	override fun a(
		view: DevelopmentParticipantView,
		item: DevelopmentParticipantItem,
		position: Int
	) {
		(view as DevelopmentParticipantViewHolder).apply {
			// Nullable type and name are passed through as they are; the cast requires a
			// DevelopmentParticipantViewHolder.
			u.c.a(typeView.value, item.type, false, 2)
			u.c.a(nameView.value, item.name, false, 2)
		}
	}
}
