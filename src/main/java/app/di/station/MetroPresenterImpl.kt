/*
 * Fills a station row in two steps. The label is formatted from the station name with a string
 * chosen by station type. Line circles appear only for metro stations that have at least one line.
 */
package app.di.station

import app.res.StringRes
import javax.inject.Inject
import app.ui.res.hide
import app.ui.res.show
import ru.talvotro.api.entity.item.StationType

class MetroPresenterImpl @Inject constructor() : MetroPresenter {

    override fun a(view: MetroView, item: MetroItem, position: Int) {
        val viewHolder = view as MetroViewHolder

        // With a null name, or a type other than METRO or RAILWAY, the label keeps whatever text
        // it already had.
        item.stationName?.let {
            when (item.type) {
                StationType.METRO -> viewHolder.metroView.setText(viewHolder.context.getString(StringRes.metro, it))
                StationType.RAILWAY -> viewHolder.metroView.setText(viewHolder.context.getString(StringRes.railway, it))
                else -> Unit
            }
        }

        val metroLines = item.metroLines
        val showCircles = item.type == StationType.METRO

        // Circles need both a non-empty list and the METRO type, so the !! below cannot throw. A
        // RAILWAY item with lines [1, 2] still hides them.
        if (!metroLines.isNullOrEmpty() && showCircles) {
            viewHolder.metroStationCirclesView.show()
            viewHolder.metroStationCirclesView.metroLinesList = ArrayList(metroLines!!)
        } else {
            viewHolder.metroStationCirclesView.hide()
        }
    }
}
