/*
 * Builds the commercial type chain: a fresh click consumer, a presenter that pushes chip
 * descriptions into the consumer it is given, and a delegate wrapping that presenter.
 */
package app.commercial.type.di

import app.commercial.type.CommercialTypeDelegate
import app.commercial.type.CommercialTypePresenter
import app.commercial.type.CommercialTypePresenterImpl
import ru.talvotro.api.entity.item.CommercialDescription

class CommercialTypeModule {

    fun createAdapter(presenter: CommercialTypePresenter): p1.c.c.c.b<*, *> = CommercialTypeDelegate(
        presenter = presenter
    )

    fun createPresenter(itemTypeClicks: p1.c.a.a0.v0.a<CommercialDescription>): CommercialTypePresenter =
        CommercialTypePresenterImpl(itemTypeClicks)

    /**
     * Each call returns a new instance, so the caller must pass this same result to
     * createPresenter.
     */
    fun createClickConsumer(): p1.c.a.a0.v0.a<CommercialDescription> = p1.c.a.a0.v0.a()
}
