/*
 * Wraps an inflated address row and finds its R.id.address TextView once, when the holder is
 * built.
 */
package app.feature.address

import android.view.View
import android.widget.TextView
import app.R

class AddressViewHolder(view: View) : p1.c.c.b.b(view), AddressView {

    val addressView: TextView = view.findViewById(R.id.address)

}
