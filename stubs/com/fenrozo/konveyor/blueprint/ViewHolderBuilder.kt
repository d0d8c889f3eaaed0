// Stand-in for the konveyor library's ViewHolderBuilder: a row's layout and how its view holder is made from it.
package com.fenrozo.konveyor.blueprint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrozo.konveyor.adapter.BaseViewHolder

open class ViewHolderBuilder {

    open class ViewHolderFactory<out VH : BaseViewHolder>(
        val layoutId: Int,
        val creator: (ViewGroup, View) -> VH
    ) {
        /** Inflates the layout into [parent] (not attached) and hands the view to the creator. */
        fun create(parent: ViewGroup): VH =
            creator(parent, LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }
}
