// Stand-in for the maker's shared helper outlines (p1.b.a.a.a): each call is decided by its arguments and callers.
package p1.b.a.a

import com.fenrozo.konveyor.ItemBinder
import dagger.internal.DoubleCheck
import javax.inject.Provider

object a {
    /** Joins a text and the clickable text that follows it. */
    @JvmStatic
    fun a(text: String, clickableText: String): String = text + clickableText

    /** The adapter presenter of a list: view types and binding both from the one item binder. */
    @JvmStatic
    fun a(itemBinder: Any?, name: String, viewTypeProvider: Any?, binder: Any?, message: String): p1.c.c.b.d {
        checkNotNull(itemBinder) { "$name must not be null" }
        return p1.c.c.b.d(viewTypeProvider as ItemBinder, binder as ItemBinder)
    }

    /** One adapter presenter, made on first use, from the item binder's provider. */
    @JvmStatic
    fun a(itemBinderProvider: Provider<out ItemBinder>): Provider<p1.c.c.b.d> =
        DoubleCheck.provider(Provider { itemBinderProvider.get().let { p1.c.c.b.d(it, it) } })

    /** The empty set of a multibinding that no module fills. */
    @JvmStatic
    fun b(message: String): Set<Nothing> = checkNotNull(emptySet()) { message }
}
