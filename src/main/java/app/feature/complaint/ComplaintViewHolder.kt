/*
 * Holds the complaint row's button, which is looked up lazily on first use.
 */
package app.feature.complaint

import android.view.View
import android.widget.Button
import app.R

class ComplaintViewHolder(private val rootView: View) : p1.c.c.b.b(rootView), ComplaintView {

    val writeComplaintButton: Button by lazy { rootView.findViewById<Button>(R.id.writeComplaint) }

    /**
     * Drops the listener so the holder stops referencing the last bound item and presenter.
     */
    override fun p() {
        writeComplaintButton.setOnClickListener(null)
    }

}
