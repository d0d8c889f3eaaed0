/*
 * Registers complaint rows. a() returns a delegate made from R.layout.complaint and a factory that
 * creates ComplaintViewHolder, which is the type ComplaintPresenterImpl casts its view to. b()
 * returns the injected presenter, and a(item) accepts only ComplaintItem.
 */
package app.feature.complaint

import android.view.View
import android.view.ViewGroup
import app.R
import javax.inject.Inject

class ComplaintAdapter @Inject internal constructor(private val presenter: ComplaintPresenter) : p1.c.c.c.b<ComplaintView, ComplaintItem> {

    val layoutId: Int = R.layout.complaint

    private val adapterDelegate = p1.c.c.c.f.a<ComplaintViewHolder>(
            layoutId,
            ComplaintViewFactory
    )

    override fun a(): p1.c.c.c.f.a<ComplaintViewHolder> = adapterDelegate

    override fun b(): p1.c.c.c.c<ComplaintView, ComplaintItem> = presenter

    override fun a(item: p1.c.c.c.a) = item is ComplaintItem

}

private object ComplaintViewFactory : (ViewGroup, View) -> ComplaintViewHolder {

    override fun invoke(viewGroup: ViewGroup, view: View) = ComplaintViewHolder(view)

}
