/*
 * Deferred lookup of one view by id in an activity; it returns null when the view is absent.
 */
package app.text

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Lambda

internal class ActivityViewLookup(private val activity: Activity, private val viewId: Int) :
    Lambda<View?>(0), () -> View? {

    override fun invoke(): View? = activity.findViewById<View>(viewId)
}
