/*
 * Holds the row's single button, looked up by id through bindView, and p() removes the click
 * listener the presenter set on it.
 */
package app.di.feature.stock

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.R
import app.savedsearch.main.bindView

class ProjectDeclarationViewHolder (private val view: View) : p1.c.c.b.b(view), ProjectDeclarationView {

    override fun p() {
        actionButton.setOnClickListener(null)
    }

    val actionButton: AppCompatButton by view.bindView(R.id.moreInfo)
}
