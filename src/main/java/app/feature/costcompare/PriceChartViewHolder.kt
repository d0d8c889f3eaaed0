/*
 * Holds a price chart row's views and the mutable state PriceChartBinder writes on each bind.
 * Views are resolved from containerView by id through bindView. fillPoints converts API points
 * into chart entries relative to minTime, so the binder must set minTime first. p() clears the
 * disclaimer click listener.
 */
package app.feature.costcompare

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.savedsearch.main.bindView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import di.resources.ViewIds
import java.text.SimpleDateFormat
import java.util.Locale
import ru.talvotro.api.entity.item.GraphDataPoints

class PriceChartViewHolder(val containerView: View) : p1.c.c.b.b(containerView), PriceChartView {
    /**
     * Start of the charted span in epoch milliseconds; fillPoints subtracts it from every point.
     */
    var minTime: Long = 0
    var maxTime: Long = 0

    var cityDataSet: LineDataSet? = null
    var districtDataSet: LineDataSet? = null
    var metroDataSet: LineDataSet? = null
    var offerDataSet: LineDataSet? = null

    val disclaimerView: ImageView by containerView.bindView<ImageView>(ViewIds.disclaimer)
    val cityLegendLayout: LinearLayout by containerView.bindView<LinearLayout>(ViewIds.cityLegendLayout)
    val metroLegendLayout: LinearLayout by containerView.bindView<LinearLayout>(ViewIds.metroLegendLayout)
    val districtLegendLayout: LinearLayout by containerView.bindView<LinearLayout>(ViewIds.districtLegendLayout)

    val cityLegendLabel: TextView by containerView.bindView<TextView>(ViewIds.cityLegendLabel)
    val metroLegendLabel: TextView by containerView.bindView<TextView>(ViewIds.metroLegendLabel)
    val districtLegendLabel: TextView by containerView.bindView<TextView>(ViewIds.districtLegendLabel)

    val chartLayout: LinearLayout by containerView.bindView<LinearLayout>(ViewIds.chartLayout)
    val lineChart: LineChart by containerView.bindView<LineChart>(ViewIds.lineChart)

    /**
     * Reused across binds; fillPoints clears one of these before refilling it.
     */
    var cityPoints: ArrayList<Entry> = ArrayList()
    var districtPoints: ArrayList<Entry> = ArrayList()
    var metroPoints: ArrayList<Entry> = ArrayList()

    // X values are the time since minTime, scaled down by 100000
    fun fillPoints(points: List<GraphDataPoints>, entries: ArrayList<Entry>) {
        // Cleared so that rebinding a recycled holder does not append to the previous item's
        // entries.
        entries.clear()

        // Example: a period one day after minTime gives x = 86,400,000 / 100000 = 864; a null
        // averagePricePerM2 gives y = 0f.
        points.map { point: GraphDataPoints ->
            val entry = Entry(
                (SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(
                    point.period
                ).time - minTime) / 100000f,
                point.averagePricePerM2?.toFloat() ?: 0f
            )
            entries.add(entry)
        }
    }

    /**
     * Removes the listener set during binding, so the disclaimer view no longer holds the injected
     * action.
     */
    override fun p() {
        disclaimerView.setOnClickListener(null)
    }
}
