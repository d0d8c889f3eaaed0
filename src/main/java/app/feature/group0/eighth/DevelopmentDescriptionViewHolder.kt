/*
 * Holds the description row's child views as Lazy lookups by id under the root view; the presenter
 * reads them through value, except the logo.
 */
package app.feature.group0.eighth

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.savedsearch.main.findView
import di.resources.ViewIds
import p1.c.c.b.b

class DevelopmentDescriptionViewHolder(
    private val rootView: View,
) : b(rootView), DevelopmentDescriptionView {

    val companyView: Lazy<TextView> = rootView.findView(ViewIds.company)

    val priceView: Lazy<TextView> = rootView.findView(ViewIds.price)

    val priceForMeterView: Lazy<TextView> = rootView.findView(ViewIds.priceForMeter)

    /**
     * Private, so the presenter reaches it only through getLogoView, which unwraps the Lazy.
     */
    private val logoView: Lazy<ImageView> = rootView.findView(ViewIds.logo)

    val titleView: Lazy<TextView> = rootView.findView(ViewIds.title)

    val officialPageView: Lazy<LinearLayout> = rootView.findView(ViewIds.officialPage)

    fun getLogoView(): ImageView = logoView.value
}
