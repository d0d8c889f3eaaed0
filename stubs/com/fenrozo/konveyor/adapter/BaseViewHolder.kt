// Stand-in for the konveyor library's BaseViewHolder: a RecyclerView holder told when its row is recycled.
package com.fenrozo.konveyor.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Called when the row leaves the screen and its holder is recycled: drop listeners bound to the old item. */
    open fun onUnbind() {}
}
