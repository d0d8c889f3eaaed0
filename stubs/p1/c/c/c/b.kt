// Stand-in for the konveyor library's ItemBlueprint under its obfuscated name: a() = view-holder factory,
// b() = presenter, a(item) = is the item this blueprint's; the readable members hand on to them.
package p1.c.c.c

import com.fenrozo.konveyor.adapter.BaseViewHolder
import com.fenrozo.konveyor.blueprint.ItemBlueprint
import com.fenrozo.konveyor.blueprint.ItemPresenter
import com.fenrozo.konveyor.blueprint.ViewHolderBuilder

interface b<V, I> : ItemBlueprint<V, I> {
    fun a(): ViewHolderBuilder.ViewHolderFactory<BaseViewHolder>
    fun b(): ItemPresenter<*, *>
    fun a(item: a): Boolean

    override fun getViewHolderFactory() = a()

    override fun getPresenter() = b()

    override fun isRelevantItem(item: a) = a(item)
}
