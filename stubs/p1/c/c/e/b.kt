// Stand-in for the konveyor library's defaults under their obfuscated name: a() = view types numbered by blueprint order.
package p1.c.c.e

import com.fenrozo.konveyor.blueprint.ItemBlueprint

object b {
    @JvmStatic
    fun a(): p1.c.c.g.a = object : p1.c.c.g.a {
        override fun viewTypeOf(index: Int, blueprint: ItemBlueprint<*, *>) = index
    }
}
