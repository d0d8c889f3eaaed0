/*
 * Runs a complaint click by handing the item's advertId to the presenter's complaintAction, which
 * is read at click time.
 */
package app.feature.complaint

internal class ComplaintClickAction(val presenter: ComplaintPresenterImpl,
                                    val item: ComplaintItem) :
        () -> Unit {

    override fun invoke() {
        presenter.complaintAction.a(item.advertId)
    }

}
