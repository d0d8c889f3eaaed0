// Stand-in for the konveyor library's ItemBinder: finds each item's blueprint, makes its view holder and binds it.
package com.fenrozo.konveyor

import android.view.ViewGroup
import com.fenrozo.konveyor.adapter.BaseViewHolder
import com.fenrozo.konveyor.blueprint.ItemBlueprint
import com.fenrozo.konveyor.blueprint.ItemPresenter
import com.fenrozo.konveyor.blueprint.ViewTypeStrategy
import com.fenrozo.konveyor.item.Item

open class ItemBinder(
    blueprints: List<ItemBlueprint<*, *>>,
    viewTypes: ViewTypeStrategy = ViewTypeStrategy { index, _ -> index }
) {
    private val blueprints = blueprints.toList()
    private val viewTypeOf = this.blueprints.mapIndexed { index, blueprint -> viewTypes.viewTypeOf(index, blueprint) }

    private fun indexOf(item: Item): Int {
        val index = blueprints.indexOfFirst { it.isRelevantItem(item) }
        check(index >= 0) { "No blueprint for item ${item.javaClass.name}" }
        return index
    }

    fun getItemViewType(item: Item): Int = viewTypeOf[indexOf(item)]

    fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val index = viewTypeOf.indexOf(viewType)
        check(index >= 0) { "No blueprint for view type $viewType" }
        return blueprints[index].getViewHolderFactory().create(parent)
    }

    @Suppress("UNCHECKED_CAST")
    fun bindView(holder: BaseViewHolder, item: Item, position: Int) {
        (blueprints[indexOf(item)].getPresenter() as ItemPresenter<Any?, Any?>).bind(holder, item, position)
    }
}
