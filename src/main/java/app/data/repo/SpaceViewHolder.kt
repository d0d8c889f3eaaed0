/*
 * Holds the spacer row and its R.id.space child, which SpacePresenterImpl resizes on bind.
 */
package app.data.repo

import android.view.View

import app.res.R
import app.savedsearch.main.findView
import p1.c.c.b.BaseViewHolder

class SpaceViewHolder(val view: View) : BaseViewHolder(view), SpaceView {
    val space: View by view.findView(R.id.space)
}
