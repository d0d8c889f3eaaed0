/*
 * Holds the views of one cost comparison row and binds area-level figures into them. Three helpers
 * share one pattern: given a layout, a name label, a value label and one area's
 * LocalPriceAnalysis, they show the layout with the area title and a value. They hide the layout
 * when the analysis or the needed field is null. Prices go through the shared priceFormat and the
 * rubl string resource, while percentages are rounded and coloured by sign.
 * CostComparePresenterImpl reads the collapsed flag on bind, and ExpandToggleListener flips it on
 * clicks.
 */
package app.feature.group0.fifth

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ColorRes
import app.savedsearch.main.findView
import di.resources.StringIds
import di.resources.ViewIds
import app.ui.res.hide
import app.ui.res.show
import p1.c.c.b.b
import ru.talvotro.api.entity.item.LocalPriceAnalysis
import java.text.DecimalFormat
import kotlin.math.roundToInt

class CostCompareViewHolder(itemView: View) : b(itemView), CostCompareView {

    // true while the expandable panel is hidden
    var collapsed = true

    /**
     * The pattern groups integer digits in threes and shows no fraction digits, so a fractional
     * value is rounded (HALF_EVEN by default). The grouping symbol comes from the default locale,
     * and the presenter and both price helpers share this one instance.
     */
    var priceFormat = DecimalFormat("###,###,###,###")

    val averageCostView: TextView by itemView.findView(ViewIds.averageCostDescription)

    val currentFlatValue: TextView by itemView.findView(ViewIds.currentFlatValue)
    val currentFlatLayout: ConstraintLayout by itemView.findView(ViewIds.currentFlatLayout)
    val cityFlatValue: TextView by itemView.findView(ViewIds.cityFlatValue)
    val cityFlatName: TextView by itemView.findView(ViewIds.cityFlatName)
    val cityFlatLayout: ConstraintLayout by itemView.findView(ViewIds.cityFlatLayout)
    val metroFlatValue: TextView by itemView.findView(ViewIds.metroFlatValue)
    val metroFlatName: TextView by itemView.findView(ViewIds.metroFlatName)
    val metroFlatLayout: ConstraintLayout by itemView.findView(ViewIds.metroFlatLayout)
    val districtFlatValue: TextView by itemView.findView(ViewIds.districtFlatValue)
    val districtFlatName: TextView by itemView.findView(ViewIds.districtFlatName)
    val districtFlatLayout: ConstraintLayout by itemView.findView(ViewIds.districtFlatLayout)

    val cityPercentValue: TextView by itemView.findView(ViewIds.cityPercentValue)
    val cityPercentName: TextView by itemView.findView(ViewIds.cityPercentName)
    val cityPercentLayout: ConstraintLayout by itemView.findView(ViewIds.cityPercentLayout)

    val metroPercentValue: TextView by itemView.findView(ViewIds.metroPercentValue)
    val metroPercentName: TextView by itemView.findView(ViewIds.metroPercentName)
    val metroPercentLayout: ConstraintLayout by itemView.findView(ViewIds.metroPercentLayout)

    val districtPercentValue: TextView by itemView.findView(ViewIds.districtPercentValue)
    val districtPercentName: TextView by itemView.findView(ViewIds.districtPercentName)
    val districtPercentLayout: ConstraintLayout by itemView.findView(ViewIds.districtPercentLayout)

    val currentMeterValue: TextView by itemView.findView(ViewIds.currentMeterValue)
    val currentMeterLayout: ConstraintLayout by itemView.findView(ViewIds.currentMeterLayout)
    val cityMeterValue: TextView by itemView.findView(ViewIds.cityMeterValue)
    val cityMeterName: TextView by itemView.findView(ViewIds.cityMeterName)
    val cityMeterLayout: ConstraintLayout by itemView.findView(ViewIds.cityMeterLayout)
    val metroMeterValue: TextView by itemView.findView(ViewIds.metroMeterValue)
    val metroMeterName: TextView by itemView.findView(ViewIds.metroMeterName)
    val metroMeterLayout: ConstraintLayout by itemView.findView(ViewIds.metroMeterLayout)
    val districtMeterValue: TextView by itemView.findView(ViewIds.districtMeterValue)
    val districtMeterName: TextView by itemView.findView(ViewIds.districtMeterName)
    val districtMeterLayout: ConstraintLayout by itemView.findView(ViewIds.districtMeterLayout)

    val moreInfoButton: AppCompatButton by itemView.findView(ViewIds.moreInfo)
    val expandablePanel: LinearLayout by itemView.findView(ViewIds.expandablePanel)

    /**
     * Shows the area's two-month average per apartment; when that average is null, the name is
     * still written but the layout is hidden.
     */
    fun bindPerApartmentPrice(layout: ConstraintLayout, name: TextView, value: TextView, localPriceAnalysis: LocalPriceAnalysis?) {
        if (localPriceAnalysis != null) {
            layout.show()
            name.text = localPriceAnalysis.areaTitle
            val lastTwoMonthAveragePerApartment = localPriceAnalysis.lastTwoMonthAveragePerApartment
            if (null != lastTwoMonthAveragePerApartment) {
                val price = priceFormat.format(lastTwoMonthAveragePerApartment)
                // E.g. 5400000 gives 5,400,000, then 5 400 000, which is passed as the argument of
                // the rubl string resource.
                value.text = itemView.context.getString(StringIds.rubl, price.replace(",", " "))
            } else layout.hide()
        } else layout.hide()
    }

    /**
     * Checks only percentageComparedToItemPrice: a null analysis and a null percentage both hide
     * the layout, and the area title is set only when shown.
     */
    fun bindPercentage(layout: ConstraintLayout, name: TextView, value: TextView, cityCost: LocalPriceAnalysis?) {
        val percentageComparedToItemPrice = cityCost?.percentageComparedToItemPrice
        if (percentageComparedToItemPrice != null) {
            layout.show()
            name.text = cityCost?.areaTitle
            // The value is treated as a fraction: 0.125 × 100 = 12.5 rounds to 13, and -0.034 ×
            // 100 = -3.4 rounds to -3; roundToInt rounds halves upward and throws for NaN.
            val intPercent = (percentageComparedToItemPrice * 100).roundToInt()
            // Only strictly positive values get a plus sign and green; zero goes to the else
            // branch and shows as 0% in red, and negatives carry their own minus sign.
            if (intPercent > 0) {
                value.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.context, ColorRes.green))
                value.text = "+${intPercent}%"
            } else {
                value.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.context, ColorRes.red))
                value.text = "${intPercent}%"
            }
        } else {
            layout.hide()
        }
    }

    /**
     * Same flow as bindPerApartmentPrice but reads lastTwoMonthAveragePerM2, e.g. 123456 shows as
     * 123 456 inside the rubl string.
     */
    fun bindPerMeterPrice(layout: ConstraintLayout, name: TextView, value: TextView, localPriceAnalysis: LocalPriceAnalysis?) {
        if (localPriceAnalysis != null) {
            layout.show()
            name.text = localPriceAnalysis.areaTitle
            val lastTwoMonthAveragePerM2 = localPriceAnalysis.lastTwoMonthAveragePerM2
            if (null != lastTwoMonthAveragePerM2) {
                val price = priceFormat.format(lastTwoMonthAveragePerM2)
                value.text = itemView.context.getString(StringIds.rubl, price.replace(",", " "))
            } else layout.hide()
        } else layout.hide()
    }

}
