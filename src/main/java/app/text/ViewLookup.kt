/*
 * Deferred lookup of a child view by id under the given view.
 */
package app.text

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ViewLookup(private val view: View, private val viewId: Int) : Lambda<View?>(0),
    () -> View? {

    override fun invoke(): View? = view.findViewById<View>(viewId)

}
