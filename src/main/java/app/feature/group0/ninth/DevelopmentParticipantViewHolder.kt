/*
 * Looks up the participant row's name and type TextViews by id under the root view, as Lazy values
 * the presenter reads.
 */
package app.feature.group0.ninth

import android.view.View
import android.widget.TextView
import app.savedsearch.main.findView
import di.resources.ViewIds
import p1.c.c.b.b

class DevelopmentParticipantViewHolder(private val rootView: View) : b(rootView),
	DevelopmentParticipantView {
	val nameView: Lazy<TextView> = rootView.findView(ViewIds.name)
	val typeView: Lazy<TextView> = rootView.findView(ViewIds.type)
}
