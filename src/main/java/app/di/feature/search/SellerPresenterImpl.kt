/*
 * Fills a seller row by showing or hiding the verified block and filling the title and subtitle.
 * It sends each disclaimer tap to an injected, name-qualified handler.
 */
package app.di.feature.search

import javax.inject.Inject
import javax.inject.Named
import app.ui.res.setTextOrHide
import app.ui.res.hide
import app.ui.res.show

class SellerPresenterImpl @Inject constructor() : SellerPresenter {

    @Inject
    @field:Named("verified_agency_disclaimer_click")
    lateinit var disclaimerAction: p1.c.a.a0.v0.a<Unit>

    override fun a(
            view: SellerView,
            item: SellerItem,
            position: Int
    ) {
        // Requires a SellerViewHolder, and any other SellerView fails the cast with
        // ClassCastException.
        with(view as SellerViewHolder) {

            // Compares with true so that null and false both hide the block. For example,
            // isVerified = null takes the hide branch.
            if (item.isVerified == true) {
                verifiedAgencyLayout.show()
            } else {
                verifiedAgencyLayout.hide()
            }

            setTextOrHide(titleView, item.title, false)
            setTextOrHide(subtitleView, item.subtitle, false)

            // The handler receives Unit, so no item data travels with the tap.
            disclaimerView.setOnClickListener {
                disclaimerAction.a(Unit)
            }
        }
    }
}
