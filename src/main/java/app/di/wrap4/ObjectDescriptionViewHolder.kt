/*
 * Exposes the one text view, found by id in the root view, that receives the parsed HTML
 * description.
 */
package app.di.wrap4

import android.view.View
import android.widget.TextView
import app.savedsearch.main.findView
import di.resources.ViewIds

class ObjectDescriptionViewHolder(private val rootView: View) : p1.c.c.b.b(rootView), ObjectDescriptionView {

    val descriptionView: TextView by rootView.findView(ViewIds.description)

}
