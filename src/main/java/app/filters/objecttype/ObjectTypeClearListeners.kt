/*
 * Undoes what ObjectTypePresenterImpl.a attaches, including the plain click listener that runs
 * this action. Any non-ObjectTypeViewHolder view throws ClassCastException.
 */
package app.filters.objecttype

// Resets every listener of the holder.
internal class ObjectTypeClearListeners(private val view: ObjectTypeView) : () -> Unit {

    override fun invoke() {
        (view as ObjectTypeViewHolder).setDevelopmentClickListener(listener = null)
        (view as ObjectTypeViewHolder).setSecondaryClickListener(listener = null)
        (view as ObjectTypeViewHolder).setAllClickListener(listener = null)
        (view as ObjectTypeViewHolder).setClickListener(listener = null)
    }
}
