package app.feature.group0.fifth

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ColorRes
import app.savedsearch.main.ViewUtils
import di.resources.StringIds
import di.resources.ViewIds
import n1.h.m.u
import p1.c.c.b.b
import ru.talvotro.api.entity.item.LocalPriceAnalysis
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Each row is hidden whenever its data is missing. All price rows share one formatter and the same
 * rubl template.
 */
class CostCompareViewHolder(itemView: View) : b(itemView), CostCompareView {

    // true while the expandable panel is hidden
    var collapsed = true

    /**
     * Groups digits by three. For example, 1234567 becomes "1,234,567" where the locale separator
     * is a comma, and the callers' replace turns it into "1 234 567". The presenter and all three
     * binders use this formatter, so changing it changes every price.
     */
    var priceFormat = DecimalFormat("###,###,###,###")

    val averageCostView: TextView by ViewUtils.findView(itemView, ViewIds.averageCostDescription)

    val currentFlatValue: TextView by ViewUtils.findView(itemView, ViewIds.currentFlatValue)
    val currentFlatLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.currentFlatLayout)
    val cityFlatValue: TextView by ViewUtils.findView(itemView, ViewIds.cityFlatValue)
    val cityFlatName: TextView by ViewUtils.findView(itemView, ViewIds.cityFlatName)
    val cityFlatLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.cityFlatLayout)
    val metroFlatValue: TextView by ViewUtils.findView(itemView, ViewIds.metroFlatValue)
    val metroFlatName: TextView by ViewUtils.findView(itemView, ViewIds.metroFlatName)
    val metroFlatLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.metroFlatLayout)
    val districtFlatValue: TextView by ViewUtils.findView(itemView, ViewIds.districtFlatValue)
    val districtFlatName: TextView by ViewUtils.findView(itemView, ViewIds.districtFlatName)
    val districtFlatLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.districtFlatLayout)

    val cityPercentValue: TextView by ViewUtils.findView(itemView, ViewIds.cityPercentValue)
    val cityPercentName: TextView by ViewUtils.findView(itemView, ViewIds.cityPercentName)
    val cityPercentLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.cityPercentLayout)

    val metroPercentValue: TextView by ViewUtils.findView(itemView, ViewIds.metroPercentValue)
    val metroPercentName: TextView by ViewUtils.findView(itemView, ViewIds.metroPercentName)
    val metroPercentLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.metroPercentLayout)

    val districtPercentValue: TextView by ViewUtils.findView(itemView, ViewIds.districtPercentValue)
    val districtPercentName: TextView by ViewUtils.findView(itemView, ViewIds.districtPercentName)
    val districtPercentLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.cityPercentLayout)

    val currentMeterValue: TextView by ViewUtils.findView(itemView, ViewIds.currentMeterValue)
    val currentMeterLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.currentMeterLayout)
    val cityMeterValue: TextView by ViewUtils.findView(itemView, ViewIds.cityMeterValue)
    val cityMeterName: TextView by ViewUtils.findView(itemView, ViewIds.cityMeterName)
    val cityMeterLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.cityMeterLayout)
    val metroMeterValue: TextView by ViewUtils.findView(itemView, ViewIds.metroMeterValue)
    val metroMeterName: TextView by ViewUtils.findView(itemView, ViewIds.metroMeterName)
    val metroMeterLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.metroMeterLayout)
    val districtMeterValue: TextView by ViewUtils.findView(itemView, ViewIds.districtMeterValue)
    val districtMeterName: TextView by ViewUtils.findView(itemView, ViewIds.districtMeterName)
    val districtMeterLayout: ConstraintLayout by ViewUtils.findView(itemView, ViewIds.districtMeterLayout)

    val moreInfoButton: AppCompatButton by ViewUtils.findView(itemView, ViewIds.moreInfo)
    val expandablePanel: LinearLayout by ViewUtils.findView(itemView, ViewIds.expandablePanel)

    /**
     * Hides the row when the area analysis or its two-month average is missing.
     */
    fun bindPerApartmentPrice(layout: ConstraintLayout, name: TextView, value: TextView, localPriceAnalysis: LocalPriceAnalysis?) {
        if (localPriceAnalysis != null) {
            u.c.k(layout)
            name.text = localPriceAnalysis.areaTitle
            val lastTwoMonthAveragePerApartment = localPriceAnalysis.lastTwoMonthAveragePerApartment
            // The name may already be set here, but a null average still hides the whole row.
            if (null != lastTwoMonthAveragePerApartment) {
                val price = priceFormat.format(lastTwoMonthAveragePerApartment)
                value.text = itemView.context.getString(StringIds.rubl, price.replace(",", " "))
            } else u.c.g(layout)
        } else u.c.g(layout)
    }

    /**
     * Hides the row when there is no percentage. The value is a fraction of the item price, scaled
     * to whole percent.
     */
    fun bindPercentage(layout: ConstraintLayout, name: TextView, value: TextView, cityCost: LocalPriceAnalysis?) {
        val percentageComparedToItemPrice = cityCost?.percentageComparedToItemPrice
        if (percentageComparedToItemPrice != null) {
            u.c.k(layout)
            name.text = cityCost?.areaTitle
            // For example, 0.125 gives 13, shown as "+13%", and -0.04 gives -4, shown as "-4%".
            // roundToInt throws on NaN.
            val intPercent = (percentageComparedToItemPrice * 100).roundToInt()
            // Zero, including values that round to zero such as 0.004, takes the red branch and
            // gets no sign.
            if (intPercent > 0) {
                value.setTextColor(n1.h.f.a.a(itemView.context, ColorRes.green))
                value.text = "+${intPercent}%"
            } else {
                value.setTextColor(n1.h.f.a.a(itemView.context, ColorRes.red))
                value.text = "${intPercent}%"
            }
        } else {
            u.c.g(layout)
        }
    }

    /**
     * Same rules as bindPerApartmentPrice, but uses the per-square-metre average.
     */
    fun bindPerMeterPrice(layout: ConstraintLayout, name: TextView, value: TextView, localPriceAnalysis: LocalPriceAnalysis?) {
        if (localPriceAnalysis != null) {
            u.c.k(layout)
            name.text = localPriceAnalysis.areaTitle
            val lastTwoMonthAveragePerM2 = localPriceAnalysis.lastTwoMonthAveragePerM2
            if (null != lastTwoMonthAveragePerM2) {
                val price = priceFormat.format(lastTwoMonthAveragePerM2)
                value.text = itemView.context.getString(StringIds.rubl, price.replace(",", " "))
            } else u.c.g(layout)
        } else u.c.g(layout)
    }

}
