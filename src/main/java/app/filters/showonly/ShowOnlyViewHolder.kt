/*
 * Holds the show-only row and finds its three checkboxes once, at construction. Each setter wraps
 * its listener in a click listener class that reads that checkbox's state when clicked. The holder
 * keeps one cleanup action for p() to run.
 */
package app.filters.showonly

import android.view.View
import android.widget.CheckBox
import app.filters.ids.ViewIds

class ShowOnlyViewHolder(view: View) : p1.c.c.b.b(view), ShowOnlyView {

    private var action: (() -> Unit)? = null

    /**
     * Looked up eagerly and assigned to non-null types, so construction throws if the layout lacks
     * any of the three ids.
     */
    val photosCheckBox: CheckBox = view.findViewById(ViewIds.have_photos)
    val noDepositCheckBox: CheckBox = view.findViewById(ViewIds.no_deposit)
    val facingCheckBox: CheckBox = view.findViewById(ViewIds.with_facing)

    fun setAction(action: (() -> Unit)?) {
        this.action = action
    }

    /**
     * Passing null still installs a listener object, one whose clicks do nothing.
     */
    fun setFacingListener(listener: ((Boolean) -> Unit)?) {
        facingCheckBox.setOnClickListener(FacingClickListener(this, listener))
    }

    fun setPhotosListener(listener: ((Boolean) -> Unit)?) {
        photosCheckBox.setOnClickListener(PhotosClickListener(this, listener))
    }

    fun setNoDepositListener(listener: ((Boolean) -> Unit)?) {
        noDepositCheckBox.setOnClickListener(NoDepositClickListener(this, listener))
    }

    // Runs the action stored by setAction, if any
    override fun p() {
        action?.invoke()
    }
}
