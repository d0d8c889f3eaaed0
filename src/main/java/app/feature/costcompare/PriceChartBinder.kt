/*
 * Draws a price-history line chart in a cost-compare row when the item is highlighted, and hides
 * the chart area otherwise. The bind method casts the view to PriceChartViewHolder and keeps its
 * working state there: minTime and maxTime, one reused entry list and one data set per area
 * series, and the offer data set. Points from the city, district and metro analyses are pooled to
 * find the time span. Each series is then turned into entries through fillPoints relative to
 * minTime, and the offer price becomes one point just past that span. Legend rows are shown only
 * for series that exist, and all data sets reach the chart together at the end.
 */
package app.feature.costcompare

import androidx.core.content.ContextCompat
import app.feature.costcompare.chart.DateAxisFormatter
import app.res.ColorRes
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BaseDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import di.resources.StringIds
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import app.ui.res.hide
import app.ui.res.show
import ru.talvotro.api.entity.item.GraphDataPoints
import ru.talvotro.api.entity.item.LocalPriceAnalysis
import ru.talvotro.api.entity.item.PriceAnalysis

class PriceChartBinder @Inject constructor() : CostComparePresenter {
    /**
     * Injected by name; each tap on the disclaimer icon passes Unit to its accept.
     */
    @Inject
    @field:Named("cost_compate_title_disclaimer_click")
    lateinit var disclaimerClickAction: p1.c.a.a0.v0.a<Unit>

    /**
     * Binds one row; all chart state lives in the holder, so a recycled holder is overwritten
     * field by field here.
     */
    override fun a(view: PriceChartView, item: CostCompareItem, position: Int) {
        // The view must actually be a PriceChartViewHolder or this cast throws; with() exposes the
        // holder's fields and fillPoints to the code below.
        with(view as PriceChartViewHolder) {
            item as CostCompareItem
            val disclaimerClick: () -> Unit = { disclaimerClickAction.accept(Unit) }
            // A new listener replaces the previous one on every bind, whether or not the chart is
            // shown.
            view.disclaimerView.setOnClickListener(ActionClickListener(disclaimerClick))

            val priceAnalysis: PriceAnalysis = item.priceAnalysis
            val price: Number? = item.price
            val highlighted: Boolean = item.highlighted

            // Only highlighted items are charted. Otherwise chartLayout goes to hide() and no chart
            // or legend work is done.
            if (!highlighted) {
                // On this path the holder's data sets and point lists are left as they were.
                view.chartLayout.hide()
            } else {
                view.chartLayout.show()
                val lineChart: LineChart = view.lineChart
                lineChart.e()
                lineChart.setDrawBorders(false)
                lineChart.setDrawGridBackground(false)

                lineChart.description.a = false
                lineChart.legend.a = false
                lineChart.xAxis.t = false

                val xAxis: XAxis = lineChart.xAxis
                xAxis.P = XAxis.XAxisPosition.BOTTOM
                xAxis.b(4)

                lineChart.axisLeft.b(4)

                // Y axis starts at zero
                val yAxis = lineChart.axisLeft
                yAxis.E = true
                yAxis.H = 0f
                // Runs after H is set to 0f, so the value is computed from the new H.
                yAxis.I = abs(yAxis.G - yAxis.H)

                lineChart.axisRight.a = false

                // All three series are pooled only to find the overall time span; each series is
                // still charted separately below.
                val graphDataPoints: ArrayList<GraphDataPoints> = ArrayList()

                priceAnalysis.cityPriceAnalysis?.graphDataPoints?.let {
                    graphDataPoints.addAll(it)
                }

                priceAnalysis.districtPriceAnalysis?.graphDataPoints?.let {
                    graphDataPoints.addAll(it)
                }

                priceAnalysis.metroPriceAnalysis?.graphDataPoints?.let {
                    graphDataPoints.addAll(it)
                }

                // A new formatter is built per point. The 'Z' is quoted, so it is matched as text
                // and the time is read in the default time zone; a period that does not match
                // throws ParseException.
                val times: List<Long> =
                    graphDataPoints.map { point: GraphDataPoints ->
                        SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            Locale.getDefault()
                        ).parse(
                            point.period
                        ).time
                    }

                // With no points at all, minTime falls back to 0 and maxTime to the current time.
                minTime = times.minByOrNull { it } ?: 0L

                maxTime = times.maxByOrNull { it } ?: System.currentTimeMillis()

                // Receives the same minTime that fillPoints subtracts from every point.
                lineChart.xAxis.g = DateAxisFormatter(minTime)

                // Reset because the holder is reused, so a series missing from this item cannot
                // keep the previous item's line or legend row.
                cityDataSet = null
                districtDataSet = null
                metroDataSet = null
                offerDataSet = null

                // fillPoints reads minTime, so minTime must already be assigned above; a series is
                // built only if both its analysis and its graphDataPoints are non-null.
                priceAnalysis.cityPriceAnalysis?.let { point: LocalPriceAnalysis? ->
                    point!!.graphDataPoints?.let { points: List<GraphDataPoints>? ->
                        fillPoints(points!!, cityPoints)

                        cityDataSet = LineDataSet(cityPoints, "")
                        cityDataSet?.f = YAxis.AxisDependency.LEFT
                        cityDataSet?.c(ContextCompat.getColor(view.containerView.context, ColorRes.orange_2))
                        cityDataSet?.b(2f)
                        cityDataSet?.P = false
                    }
                }

                priceAnalysis.districtPriceAnalysis?.let { point: LocalPriceAnalysis? ->
                    point!!.graphDataPoints?.let { points: List<GraphDataPoints>? ->
                        fillPoints(points!!, districtPoints)

                        districtDataSet = LineDataSet(districtPoints, "")
                        districtDataSet?.f = YAxis.AxisDependency.LEFT
                        districtDataSet?.c(ContextCompat.getColor(view.containerView.context, ColorRes.blue_2))
                        districtDataSet?.b(2f)
                        districtDataSet?.P = false
                    }
                }

                priceAnalysis.metroPriceAnalysis?.let { point: LocalPriceAnalysis? ->
                    point!!.graphDataPoints?.let { points: List<GraphDataPoints>? ->
                        fillPoints(points!!, metroPoints)

                        metroDataSet = LineDataSet(metroPoints, "")
                        metroDataSet?.f = YAxis.AxisDependency.LEFT
                        metroDataSet?.c(ContextCompat.getColor(view.containerView.context, ColorRes.red))
                        metroDataSet?.b(2f)
                        metroDataSet?.P = false
                    }
                }

                // The offer is drawn as a single point just right of the latest data
                price?.let { x: Number ->
                    offerDataSet = LineDataSet(
                        listOf(
                            Entry(
                                (maxTime - minTime) / 100000f * 1.1f,
                                x.toFloat()
                            )
                        ),
                        view.containerView.context.getString(StringIds.this_offer)
                    )

                    // x is the whole span scaled like fillPoints and stretched by 1.1: for a
                    // 10-day span (864,000,000 ms) the last area point sits at 8640 and the offer
                    // at 9504.
                    offerDataSet?.f = YAxis.AxisDependency.LEFT
                    offerDataSet?.c(ContextCompat.getColor(view.containerView.context, ColorRes.green_2))
                    offerDataSet?.J = ContextCompat.getColor(view.containerView.context, ColorRes.green_2)
                    offerDataSet?.let { dataSet: LineDataSet ->
                        val circleColor = ContextCompat.getColor(view.containerView.context, ColorRes.green_2)
                        if (dataSet.I == null) {
                            dataSet.I = ArrayList()
                        }
                        dataSet.I.clear()
                        dataSet.I.add(circleColor)
                    }
                    // The offer uses 5f and sets P to true, where each area series uses 2f and
                    // sets P to false.
                    offerDataSet?.b(5f)
                    offerDataSet?.P = true
                }

                val cityPriceAnalysis: LocalPriceAnalysis? = priceAnalysis.cityPriceAnalysis
                // The row is hidden when the analysis exists but has no graphDataPoints, since no
                // data set was built for it.
                if (cityDataSet != null && cityPriceAnalysis != null) {
                    cityLegendLayout.show()
                    cityLegendLabel.text = cityPriceAnalysis.areaTitle
                } else {
                    cityLegendLayout.hide()
                }

                val metroPriceAnalysis: LocalPriceAnalysis? = priceAnalysis.metroPriceAnalysis
                if (metroDataSet != null && metroPriceAnalysis != null) {
                    metroLegendLayout.show()
                    metroLegendLabel.text = metroPriceAnalysis.areaTitle
                } else {
                    metroLegendLayout.hide()
                }

                val districtPriceAnalysis: LocalPriceAnalysis? =
                    priceAnalysis.districtPriceAnalysis
                if (districtDataSet != null && districtPriceAnalysis != null) {
                    districtLegendLayout.show()
                    districtLegendLabel.text = districtPriceAnalysis.areaTitle
                } else {
                    districtLegendLayout.hide()
                }

                // Data sets are added in the order offer, city, district, metro, skipping any that
                // are null.
                val data: LineData = LineData()

                offerDataSet?.let { point: LineDataSet ->
                    data.a(point)
                }

                cityDataSet?.let { point: LineDataSet ->
                    data.a(point)
                }

                districtDataSet?.let { point: LineDataSet ->
                    data.a(point)
                }

                metroDataSet?.let { point: LineDataSet ->
                    data.a(point)
                }

                // Applied to every data set added above, including the offer.
                data.i.forEach {
                    (it as BaseDataSet<*>).n = false
                }

                // Assigned last, so the chart receives data that is already fully configured.
                lineChart.data = data
            }
        }
    }
}
