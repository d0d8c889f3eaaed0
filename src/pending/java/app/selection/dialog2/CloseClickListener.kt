/*
 * Calls f(false) on the fragment when the close view is clicked.
 */
package app.selection.dialog2

import android.view.View

internal class CloseClickListener(private val fragment: MultipleSelectDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.f(false)
    }
}
