// Stand-in for the maker's list module factory (p1.c.a.t.b): the item binder made from a set of blueprints.
package p1.c.a.t

import dagger.internal.Factory
import javax.inject.Provider

class b(private val blueprints: Provider<out Set<*>>) : Factory<p1.c.c.a> {
    override fun get(): p1.c.c.a = p1.c.c.a(blueprints.get().toList(), p1.c.c.e.b.a(), null)
}
