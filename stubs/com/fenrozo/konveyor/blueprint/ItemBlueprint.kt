// Stand-in for the konveyor library's ItemBlueprint: one row kind (which items it takes, its holder, its presenter).
package com.fenrozo.konveyor.blueprint

import com.fenrozo.konveyor.adapter.BaseViewHolder
import com.fenrozo.konveyor.item.Item

interface ItemBlueprint<V, I> {
    fun getViewHolderFactory(): ViewHolderBuilder.ViewHolderFactory<BaseViewHolder>
    fun getPresenter(): ItemPresenter<*, *>
    fun isRelevantItem(item: Item): Boolean
}
