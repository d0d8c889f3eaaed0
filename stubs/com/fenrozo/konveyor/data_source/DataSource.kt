// Stand-in for the konveyor library's DataSource and ListDataSource: the rows a list shows, by position.
package com.fenrozo.konveyor.data_source

interface DataSource<out T> : Iterable<T> {
    val count: Int
    val isEmpty: Boolean get() = count == 0
    fun getItem(position: Int): T
}

open class ListDataSource<out T>(private val items: List<T>) : DataSource<T> {
    override val count: Int get() = items.size
    override fun getItem(position: Int): T = items[position]
    override fun iterator(): Iterator<T> = items.iterator()
}
