/*
 * When invoked, passes Unit to the presenter's positiveReviewsClick through a.
 */
package app.di.reviews

class NegativeToPositiveClick(
    private val presenter: StatsPresenterImpl,
    item: StatsItem,
) : () -> Unit {
    override fun invoke() {
        presenter.positiveReviewsClick.a(Unit)
    }
}
