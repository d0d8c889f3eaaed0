/*
 * When invoked, passes Unit to the presenter's allReviewsClick through a.
 */
package app.di.reviews

class PositiveToAllClick(
    private val presenter: StatsPresenterImpl,
    item: StatsItem,
) : () -> Unit {
    override fun invoke() {
        presenter.allReviewsClick.a(Unit)
    }
}
