/*
 * Fills a CostCompareViewHolder from a CostCompareItem in a fixed order. It binds the item's title
 * and per-metre price, then the flat, percentage and per-metre rows for the city, district and
 * metro analyses, then the average-cost note. Each null value hides its row rather than leaving
 * text from an earlier bind. The click listener it installs toggles the expandable panel. On each
 * expand, that listener calls a with Unit on the consumer injected under the name
 * open_compare_stats.
 */
package app.feature.group0.fifth

import app.ui.res.ExpandablePanels
import p1.c.a.a0.v0.DismissConsumer
import di.resources.StringIds
import javax.inject.Inject
import javax.inject.Named
import app.ui.res.hide
import app.ui.res.show

class CostComparePresenterImpl @Inject constructor() : CostComparePresenter {

    /**
     * Field-injected after construction, so it must be set before the first expand click reaches
     * OpenCompareStatsAction; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    @field:Named("open_compare_stats")
    lateinit var openCompareStats: DismissConsumer<Unit>

    override fun a(view: CostCompareView, item: CostCompareItem, position: Int) {

        val priceAnalysis = item.priceAnalysis
        val currentFlatPrice = item.title
        val currentMeterPrice = item.currentMeterPrice
        // The cast throws ClassCastException for any other CostCompareView implementation; every
        // holder field used below exists only on the concrete class.
        val vh = view as CostCompareViewHolder

        // The title string is shown as it is in the current-flat row, while the per-metre price
        // below is formatted here.
        if (null != currentFlatPrice) {
            vh.currentFlatLayout.show()
            vh.currentFlatValue.text = currentFlatPrice
        } else vh.currentFlatLayout.hide()

        // A null priceAnalysis, or a null area inside it, hides that area's row; the holder's bind
        // methods hold the per-field rules.
        vh.bindPerApartmentPrice(vh.cityFlatLayout, vh.cityFlatName, vh.cityFlatValue, priceAnalysis?.cityPriceAnalysis)
        vh.bindPerApartmentPrice(vh.districtFlatLayout, vh.districtFlatName, vh.districtFlatValue, priceAnalysis?.districtPriceAnalysis)
        vh.bindPerApartmentPrice(vh.metroFlatLayout, vh.metroFlatName, vh.metroFlatValue, priceAnalysis?.metroPriceAnalysis)

        vh.bindPercentage(vh.cityPercentLayout, vh.cityPercentName, vh.cityPercentValue, priceAnalysis?.cityPriceAnalysis)
        vh.bindPercentage(vh.districtPercentLayout, vh.districtPercentName, vh.districtPercentValue, priceAnalysis?.districtPriceAnalysis)
        vh.bindPercentage(vh.metroPercentLayout, vh.metroPercentName, vh.metroPercentValue, priceAnalysis?.metroPriceAnalysis)


        if (null != currentMeterPrice) {
            vh.currentMeterLayout.show()
            // Example: 85000 formats as 85,000 where the locale groups with commas, the comma
            // becomes a space, and 85 000 fills the rubl string resource.
            val price = vh.priceFormat.format(currentMeterPrice)
            vh.currentMeterValue.text = vh.itemView.context.getString(StringIds.rubl, price.replace(",", " "))
        } else vh.currentMeterLayout.hide()

        vh.bindPerMeterPrice(vh.cityMeterLayout, vh.cityMeterName, vh.cityMeterValue, priceAnalysis?.cityPriceAnalysis)
        vh.bindPerMeterPrice(vh.districtMeterLayout, vh.districtMeterName, vh.districtMeterValue, priceAnalysis?.districtPriceAnalysis)
        vh.bindPerMeterPrice(vh.metroMeterLayout, vh.metroMeterName, vh.metroMeterValue, priceAnalysis?.metroPriceAnalysis)

        item.averageCostDescription.let {
            if (it != null) {
                vh.averageCostView.show()
                vh.averageCostView.text = vh.itemView.context.getString(StringIds.average_cost_description, it)
            } else vh.averageCostView.hide()
        }

        // A new listener replaces the previous one on every bind, so a click acts for the item
        // currently bound, not one the holder showed before.
        val viewMoreListener = ExpandToggleListener(
                holder = vh,
                onExpand = OpenCompareStatsAction(this, item))
        vh.moreInfoButton.setOnClickListener(viewMoreListener)

        // Restores the panel to the holder's collapsed flag, which in this code only
        // ExpandToggleListener changes; collapsed hides at once, otherwise ExpandablePanels.expand
        // opens it.
        if (vh.collapsed) vh.expandablePanel.hide()
        else ExpandablePanels.expand(vh.expandablePanel, vh.itemView)
    }
}
