// Stand-in for the konveyor library's AdapterPresenter and SimpleAdapterPresenter: the list's current rows for an adapter.
package com.fenrozo.konveyor.adapter

import com.fenrozo.konveyor.ItemBinder
import com.fenrozo.konveyor.data_source.DataSource
import com.fenrozo.konveyor.data_source.ListDataSource
import com.fenrozo.konveyor.item.Item

interface AdapterPresenter {
    val count: Int
    fun getItemId(position: Int): Long
    fun getItemViewType(position: Int): Int
    fun bindViewHolder(holder: BaseViewHolder, position: Int)
    fun onDataSourceChanged(dataSource: DataSource<Item>)
}

open class SimpleAdapterPresenter(
    private val viewTypeProvider: ItemBinder,
    private val itemBinder: ItemBinder
) : AdapterPresenter {

    private var dataSource: DataSource<Item> = ListDataSource(emptyList())

    override val count: Int get() = dataSource.count

    override fun getItemId(position: Int): Long = dataSource.getItem(position).id

    override fun getItemViewType(position: Int): Int = viewTypeProvider.getItemViewType(dataSource.getItem(position))

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) =
        itemBinder.bindView(holder, dataSource.getItem(position), position)

    override fun onDataSourceChanged(dataSource: DataSource<Item>) {
        this.dataSource = dataSource
    }
}
