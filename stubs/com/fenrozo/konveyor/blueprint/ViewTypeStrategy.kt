// Stand-in for the konveyor library's view-type numbering: the RecyclerView view type of each blueprint.
package com.fenrozo.konveyor.blueprint

fun interface ViewTypeStrategy {
    fun viewTypeOf(index: Int, blueprint: ItemBlueprint<*, *>): Int
}
