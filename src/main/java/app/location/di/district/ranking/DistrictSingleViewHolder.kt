/*
 * Holds a district row's root view and its name, number and divider children, looked up by id; p()
 * removes the root click listener set during binding.
 */
package app.location.di.district.ranking

import android.view.View
import android.widget.TextView
import app.location.R
import app.savedsearch.main.bindView

class DistrictSingleViewHolder(val rootView: View) : p1.c.c.b.b(rootView), DistrictSingleView {

    val nameView : TextView by rootView.bindView<TextView>(R.id.name)
    val numberView : TextView by rootView.bindView<TextView>(R.id.number)
    val dividerView : View by rootView.bindView<View>(R.id.divider)

    override fun p() {
        rootView.setOnClickListener(null)
    }
}
