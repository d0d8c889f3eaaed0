// Stand-in for the konveyor library's ItemPresenter: binds one item to its row view.
package com.fenrozo.konveyor.blueprint

interface ItemPresenter<in V, in I> {
    fun bind(view: V, item: I, position: Int)
}
