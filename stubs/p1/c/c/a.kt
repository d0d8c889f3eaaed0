// Stand-in for the konveyor library's ItemBinder under its obfuscated names (p1.c.c.a, p1.c.c.ItemBinder).
// The callers' third constructor argument is always null and carries nothing.
package p1.c.c

import com.fenrozo.konveyor.blueprint.ItemBlueprint

@Suppress("UNCHECKED_CAST")
open class a(blueprints: List<*>, viewTypes: p1.c.c.g.a, unused: Any?) :
    com.fenrozo.konveyor.ItemBinder(blueprints as List<ItemBlueprint<*, *>>, viewTypes)

class ItemBinder(blueprints: List<*>, viewTypes: p1.c.c.g.a, unused: Any?) : a(blueprints, viewTypes, unused)
