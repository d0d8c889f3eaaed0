package app.text

import android.view.View
import s1.t.c.l

internal class ViewLookup(private val view: View, private val viewId: Int) : l<View?>(0),
    () -> View? {

    /**
     * Searches this view's subtree on every call and returns null when the id is absent.
     */
    override fun invoke(): View? = view.findViewById<View>(viewId)

}
