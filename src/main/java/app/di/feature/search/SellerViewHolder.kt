/*
 * Holds the seller row's disclaimer icon, title, subtitle and verified-agency layout, all looked
 * up by id through bindView. p() detaches the disclaimer's click listener.
 */
package app.di.feature.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.savedsearch.main.bindView

class SellerViewHolder (private val view: View) : p1.c.c.b.b(view), SellerView {

    /**
     * Clears the only listener the presenter sets on this row.
     */
    override fun p() {
        disclaimerView.setOnClickListener(null)
    }

    val disclaimerView: ImageView by view.bindView(R.id.disclaimer)

    val titleView: TextView by view.bindView(R.id.title)

    val subtitleView: TextView by view.bindView(R.id.subtitle)

    val verifiedAgencyLayout: ConstraintLayout by view.bindView(R.id.isVerifiedAgencyLayout)
}
