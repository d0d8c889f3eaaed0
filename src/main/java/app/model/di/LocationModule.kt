/*
 * Dagger module that builds the location row: a delegate, a presenter built on a click stream, and
 * the stream itself. None of the providers is scoped, so each injection of the click stream gets a
 * new p1.c.a.a0.v0.a instance.
 */
package app.model.di

import i.a.d.e.location.LocationAdapterDelegate
import i.a.d.e.location.LocationPresenter
import i.a.d.e.location.LocationPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class LocationModule {
    @Provides
    fun provideLocationDelegate(presenter: LocationPresenter): p1.c.c.c.b<*, *> {
        return LocationAdapterDelegate(presenter)
    }

    @Provides
    fun provideLocationPresenter(locationClicks: p1.c.a.a0.v0.a<Unit>): LocationPresenter {
        return LocationPresenterImpl(locationClicks)
    }

    @Provides
    fun provideLocationClicks(): p1.c.a.a0.v0.a<Unit> = p1.c.a.a0.v0.a()
}
