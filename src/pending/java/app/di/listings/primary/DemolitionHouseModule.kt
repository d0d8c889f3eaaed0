/*
 * Wires the demolition-house row. The choice_clicks instance and a fresh additional_button_clicks
 * instance go into DemolitionHousePresenterImpl, and the DemolitionHouseAdapterDelegate
 * contributed to the delegate set receives that presenter.
 */
package app.di.listings.primary

import app.redesign.demolition.house.DemolitionHouseAdapterDelegate
import app.redesign.demolition.house.DemolitionHousePresenter
import app.redesign.demolition.house.DemolitionHousePresenterImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import kotlin.reflect.KClass

@Module
class DemolitionHouseModule {

    @Provides
    @IntoSet
    fun provideAdapterDelegate(presenter: DemolitionHousePresenter): p1.c.c.c.b<*, *> {
        return DemolitionHouseAdapterDelegate(presenter)
    }

    @Provides
    fun provideDemolitionHousePresenter(
        @Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>,
        @Named("additional_button_clicks") additionalButtonClicks: p1.c.a.a0.v0.a<Unit>
    ): DemolitionHousePresenter {
        return DemolitionHousePresenterImpl(clicks, additionalButtonClicks)
    }

    /**
     * This method has no scope annotation, so Dagger calls it for each injection of this name.
     */
    @Named("additional_button_clicks")
    @Provides
    fun provideAdditionalButtonClicks(): p1.c.a.a0.v0.a<Unit> = p1.c.a.a0.v0.a()
}
