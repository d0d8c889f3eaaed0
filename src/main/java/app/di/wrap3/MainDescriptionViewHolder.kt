/*
 * Looks up the price and title text views once, at construction, so the layout must contain both
 * ids.
 */
package app.di.wrap3

import android.view.View
import android.widget.TextView
import di.resources.ViewIds

class MainDescriptionViewHolder(itemView: View) : p1.c.c.b.b(itemView), MainDescriptionView {

    val priceView: TextView = itemView.findViewById(ViewIds.price)
    val titleView: TextView = itemView.findViewById(ViewIds.title)
}
