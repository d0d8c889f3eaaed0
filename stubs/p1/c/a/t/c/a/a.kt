// Stand-in for the maker's list module factory (p1.c.a.t.c.a.a): the default, empty, contribution to a blueprint set.
package p1.c.a.t.c.a

import com.fenrozo.konveyor.blueprint.ItemBlueprint
import dagger.internal.Factory

object a : Factory<Set<ItemBlueprint<*, *>>> {
    override fun get(): Set<ItemBlueprint<*, *>> = emptySet()
}
