/*
 * Wires the hide/show row in three steps: createClicks makes a p1.c.a.a0.v0.a under the name
 * hide_show_clicks, createPresenter receives that same instance for HideShowPresenterImpl, and
 * createDelegate wraps the presenter in HideShowDelegate.
 */
package app.filters.materials.factory

import app.newbuilding.hideshow.HideShowDelegate
import app.newbuilding.hideshow.HideShowPresenter
import app.newbuilding.hideshow.HideShowPresenterImpl
import javax.inject.Named

class HideShowModule {

    fun createDelegate(presenter: HideShowPresenter): p1.c.c.c.b<*, *> =
            HideShowDelegate(presenter)

    fun createPresenter(@Named("hide_show_clicks") clicks: p1.c.a.a0.v0.a<Unit>) : HideShowPresenter =
            HideShowPresenterImpl(clicks)

    @Named("hide_show_clicks")
    fun createClicks() :  p1.c.a.a0.v0.a<Unit> = p1.c.a.a0.v0.a()
}
