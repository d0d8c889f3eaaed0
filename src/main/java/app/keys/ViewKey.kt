/*
 * Keeps a view id. The WeakReference is accepted but not stored, because it lacks val.
 */
package app.keys

import java.lang.ref.WeakReference

class ViewKey(
    val viewId: Int,
    view: WeakReference<Any>,
)
