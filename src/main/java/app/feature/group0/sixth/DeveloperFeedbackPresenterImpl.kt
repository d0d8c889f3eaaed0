/*
 * Binds nothing per item: the view holder sets its text once when constructed.
 */
package app.feature.group0.sixth

import javax.inject.Inject

class DeveloperFeedbackPresenterImpl @Inject
internal constructor() : DeveloperFeedbackPresenter {

    override fun a(
        view: DeveloperFeedbackView,
        item: DeveloperFeedbackItem,
        position: Int
    ) {
    }
}
