/*
 * Holds the label and line-circle widgets of one station row, found by id in the root view. It
 * also keeps that view's context, which the presenter uses to format the label strings.
 */
package app.di.station

import android.content.Context
import android.view.View
import android.widget.TextView
import app.savedsearch.main.findView
import di.resources.ViewIds
import ru.talvotro.design.widgets.MetroStationCirclesView

class MetroViewHolder(private val rootView: View) : p1.c.c.b.b(rootView), MetroView {

    val metroView: TextView by rootView.findView(ViewIds.metro)

    val metroStationCirclesView: MetroStationCirclesView by rootView.findView(ViewIds.metroStationCircles)

    val context: Context = rootView.context
}
