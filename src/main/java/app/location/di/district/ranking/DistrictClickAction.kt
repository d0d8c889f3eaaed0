/*
 * Click callback that passes the bound item's district to the presenter's velnoLiaClick through a.
 */
package app.location.di.district.ranking

internal class DistrictClickAction(private val presenter: DistrictSinglePresenterImpl,
        private val item: DistrictSingleItem) : Function0<Unit> {

    override fun invoke() {
        presenter.velnoLiaClick.a(item.district)
    }
}
