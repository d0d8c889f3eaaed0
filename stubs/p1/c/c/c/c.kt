// Stand-in for the konveyor library's ItemPresenter under its obfuscated name: a(view, item, position) binds.
package p1.c.c.c

import com.fenrozo.konveyor.blueprint.ItemPresenter

interface c<V, I> : ItemPresenter<V, I> {
    fun a(view: V, item: I, position: Int)

    override fun bind(view: V, item: I, position: Int) = a(view, item, position)
}
