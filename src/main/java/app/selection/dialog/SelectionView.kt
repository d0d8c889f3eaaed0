/*
 * The row operations the presenter drives; passing null to a listener setter stops its callbacks.
 */
package app.selection.dialog

interface SelectionView : p1.c.c.c.d {

    fun setPrimaryClickListener(listener: (() -> Unit)?)

    fun setCheckedChangeListener(listener: ((Boolean) -> Unit)?)

    fun setSelected(select: Boolean)

    fun setTitle(resId: Int)
}
