/*
 * When invoked, passes Unit to the presenter's negativeReviewsClick through a.
 */
package app.di.reviews

class PositiveToNegativeClick(
    private val presenter: StatsPresenterImpl,
    item: StatsItem
) : () -> Unit {
    override fun invoke() {
        presenter.negativeReviewsClick.a(Unit)
    }
}
