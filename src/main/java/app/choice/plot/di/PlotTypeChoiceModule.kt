/*
 * Provides the plot type choice: a presenter built from choice_clicks and
 * PlotTypeChoiceItem::class, and a PlotTypeChoiceBinder that gets it through the
 * plot_type_presenter name.
 */
package app.choice.plot.di

import app.choice.ChoicePresenter
import app.choice.ChoicePresenterImpl
import app.choice.plot.PlotTypeChoiceBinder
import app.choice.plot.PlotTypeChoiceItem
import javax.inject.Named
import kotlin.reflect.KClass

internal class PlotTypeChoiceModule {

    fun createPlotTypeBinder(
        @Named("plot_type_presenter") presenter: ChoicePresenter
    ): p1.c.c.c.b<*, *> = PlotTypeChoiceBinder(presenter)

    /**
     * This name must match the binder parameter's name.
     */
    @Named("plot_type_presenter")
    fun providePlotTypePresenter(
        @Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>
    ): ChoicePresenter = ChoicePresenterImpl(clicks, PlotTypeChoiceItem::class)
}
