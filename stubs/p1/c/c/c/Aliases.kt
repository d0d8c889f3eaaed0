// Stand-in for the obfuscated names of the konveyor library's item, view and blueprint types (p1.c.c.c.*):
// the same types as com.fenrozo.konveyor.*, by alias.
package p1.c.c.c

/** Item. */
typealias a = com.fenrozo.konveyor.item.Item
/** ItemView. */
typealias d = com.fenrozo.konveyor.blueprint.ItemView
typealias FilterItem = com.fenrozo.konveyor.item.Item
typealias ItemView = com.fenrozo.konveyor.blueprint.ItemView
typealias Presenter<V, I> = com.fenrozo.konveyor.blueprint.ItemPresenter<V, I>
typealias Blueprint<V, I> = com.fenrozo.konveyor.blueprint.ItemBlueprint<V, I>
