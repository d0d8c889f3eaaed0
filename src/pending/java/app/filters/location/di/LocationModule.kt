/*
 * Provides the location row's blueprint and presenter, plus the two Unit consumers the presenter
 * calls on taps and clear taps.
 */
package app.filters.location.di

import app.filters.location.ItemComponent
import app.filters.location.LocationBlueprint
import app.filters.location.LocationPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class LocationModule {

    @Provides
    internal fun provideLocationBlueprint(presenter: ItemComponent): p1.c.c.c.b<*, *> = LocationBlueprint(presenter)

    @Provides
    @Named("location_clicks")
    internal fun provideLocationClicks(): p1.c.a.a0.v0.a<Unit> = p1.c.a.a0.v0.a()

    /**
     * LocationPresenter takes the click consumer first, then the clear consumer, so the argument
     * order matters.
     */
    @Provides
    internal fun provideLocationPresenter(@Named("location_clicks") locationClicks: p1.c.a.a0.v0.a<Unit>,
                                          @Named("location_clear_clicks") locationClearClicks: p1.c.a.a0.v0.a<Unit>): ItemComponent =
            LocationPresenter(locationClicks, locationClearClicks)

    @Provides
    @Named("location_clear_clicks")
    internal fun provideLocationClearClicks(): p1.c.a.a0.v0.a<Unit> = p1.c.a.a0.v0.a()

}
