/*
 * Builds the plot-type pieces and holds no state. createItemTypeClicks makes the click channel,
 * createPresenter wraps it, and createAdapter wraps the presenter, so each call needs the earlier
 * result first.
 */
package filters.plot.di

import app.filters.plottype.view.PlotTypeDelegate
import app.filters.plottype.view.PlotTypePresenter
import app.filters.plottype.view.PlotTypePresenterImpl
import p1.c.a.a0.v0.a
import p1.c.c.c.b
import ru.talvotro.api.entity.item.PlotDescription

class PlotComponentFactory {

    fun createAdapter(presenter: PlotTypePresenter): b<*, *> {
        return PlotTypeDelegate(presenter)
    }

    fun createPresenter(itemTypeClicks: a<PlotDescription>): PlotTypePresenter {
        return PlotTypePresenterImpl(itemTypeClicks)
    }

    fun createItemTypeClicks(): a<PlotDescription> {
        return a()
    }
}
