// Stand-in for the konveyor library's SimpleRecyclerAdapter: a RecyclerView adapter that shows an AdapterPresenter's rows.
package com.fenrozo.konveyor.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrozo.konveyor.ItemBinder

open class SimpleRecyclerAdapter(
    private val presenter: AdapterPresenter,
    private val itemBinder: ItemBinder
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemCount(): Int = presenter.count

    override fun getItemId(position: Int): Long = presenter.getItemId(position)

    override fun getItemViewType(position: Int): Int = presenter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        itemBinder.createViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = presenter.bindViewHolder(holder, position)

    override fun onViewRecycled(holder: BaseViewHolder) = holder.onUnbind()
}
