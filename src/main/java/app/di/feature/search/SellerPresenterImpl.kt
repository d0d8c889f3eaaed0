package app.di.feature.search

import javax.inject.Inject
import javax.inject.Named
import n1.h.m.u
import app.ui.res.hide
import app.ui.res.show

class SellerPresenterImpl @Inject constructor() : SellerPresenter {

    /**
     * Field-injected after construction; reading it before injection throws.
     */
    @Inject
    @field:Named("verified_agency_disclaimer_click")
    lateinit var disclaimerAction: p1.c.a.a0.v0.a<Unit>

    override fun a(
            view: SellerView,
            item: SellerItem,
            position: Int
    ) {
        with(view as SellerViewHolder) {

            // Only an explicit true takes this branch, so null and false both go to the else.
            if (item.isVerified == true) {
                verifiedAgencyLayout.show()
            } else {
                verifiedAgencyLayout.hide()
            }

            u.c.a(titleView, item.title, false, 2)
            u.c.a(subtitleView, item.subtitle, false, 2)

            // Set again on every bind; SellerViewHolder clears it.
            disclaimerView.setOnClickListener {
                disclaimerAction.a(Unit)
            }
        }
    }
}
