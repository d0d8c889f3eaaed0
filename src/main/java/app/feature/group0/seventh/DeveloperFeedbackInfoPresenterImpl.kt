/*
 * Each bind puts a new ActionClickListener on the disclaimer image that passes Unit to the
 * injected click handler; DisclaimerViewHolder.p removes it.
 */
package app.feature.group0.seventh

import javax.inject.Inject
import javax.inject.Named

class DeveloperFeedbackInfoPresenterImpl @Inject
internal constructor() : DeveloperFeedbackInfoPresenter {

    // Read at click time; a click before injection makes this lateinit access throw.
    @field:[Inject Named("developer_feedback_info_click")]
    internal lateinit var developerFeedbackDisclaimerClick: p1.c.a.a0.v0.a<Unit>

    override fun a(
        view: DeveloperFeedbackInfoView,
        item: DeveloperFeedbackInfoItem,
        position: Int
    ) {
        with(view as DisclaimerViewHolder) {
            disclaimerView.setOnClickListener(
                ActionClickListener { developerFeedbackDisclaimerClick.a(Unit) }
            )
        }
    }
}
