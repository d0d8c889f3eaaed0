/*
 * Binds a district row: it toggles the divider, sets the name and number text, and attaches a
 * click listener that sends the district to velnoLiaClick.
 */
package app.location.di.district.ranking

import javax.inject.Inject
import javax.inject.Named
import androidx.core.view.isVisible
import ru.talvotro.api.entity.location.DistrictRanking

class DistrictSinglePresenterImpl @Inject constructor() : DistrictSinglePresenter {

    @Inject
    @field:Named("area_item_click")
    lateinit var velnoLiaClick: p1.c.a.a0.v0.a<DistrictRanking>

    override fun a(view: DistrictSingleView, item: DistrictSingleItem, position: Int) {
        (view as DistrictSingleViewHolder)
        view.dividerView.isVisible = item.shouldShowDivider

        view.nameView.text = item.district.name
        view.numberView.text = item.number.toString()

        view.rootView.setOnClickListener(DistrictClickListener(DistrictClickAction(this, item)))

    }
}
