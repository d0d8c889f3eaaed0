// Stand-in for the konveyor library's SimpleRecyclerAdapter under its obfuscated name; a(Boolean) = setHasStableIds.
package p1.c.c.b

import com.fenrozo.konveyor.ItemBinder
import com.fenrozo.konveyor.adapter.AdapterPresenter
import com.fenrozo.konveyor.adapter.SimpleRecyclerAdapter

class f(presenter: AdapterPresenter, itemBinder: ItemBinder) : SimpleRecyclerAdapter(presenter, itemBinder) {
    fun a(hasStableIds: Boolean) = setHasStableIds(hasStableIds)
}
