package app.feature.costcompare.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Labels the price chart's x axis with the month a value stands for: x is the time since minTime
 * in units of 100 000 ms, as PriceChartViewHolder.fillPoints plots it.
 */
class DateAxisFormatter(private val minTime: Long) : IAxisValueFormatter {

    private val format = SimpleDateFormat("MM.yy", Locale.getDefault())

    override fun getFormattedValue(value: Float, axis: AxisBase): String =
        format.format(Date(minTime + (value * 100000).toLong()))
}
