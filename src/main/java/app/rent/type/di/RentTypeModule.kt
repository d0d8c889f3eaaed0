/*
 * Provides the region delegate, its presenter and the String-typed clicks object that the
 * presenter is built with; the clicks object is bound under the "region_clicks" name.
 */
package app.rent.type.di

import app.rent.type.presentation.RegionAdapterDelegate
import app.rent.type.presentation.RegionPresenter
import app.rent.type.presentation.RegionPresenterImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class RentTypeModule {

    @Provides
    fun provideDelegate(presenter: RegionPresenter): p1.c.c.c.b<*, *> {
        return RegionAdapterDelegate(presenter)
    }

    @Provides
    fun provideRentTypePresenter(@Named("region_clicks") regionClicks: p1.c.a.a0.v0.a<String>): RegionPresenter {
        return RegionPresenterImpl(regionClicks)
    }

    @Provides
    @Named("region_clicks")
    fun provideRegionClicks(): p1.c.a.a0.v0.a<String> {
        return p1.c.a.a0.v0.a()
    }
}
