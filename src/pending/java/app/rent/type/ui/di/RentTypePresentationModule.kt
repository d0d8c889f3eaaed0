/*
 * Builds a RentTypeDelegate around a RentTypePresenterImpl, which gets an unqualified RentalRate
 * clicks object.
 */
package app.rent.type.ui.di

import app.rent.type.ui.RentTypeDelegate
import app.rent.type.ui.RentTypePresenter
import app.rent.type.ui.RentTypePresenterImpl
import dagger.Module
import dagger.Provides
import ru.talvotro.api.entity.item.RentalRate

@Module
class RentTypePresentationModule {

    @Provides
    fun provideDelegate(presenter: RentTypePresenter): p1.c.c.c.b<*, *> {
        return RentTypeDelegate(presenter)
    }

    @Provides
    fun providePresenter(clicks: p1.c.a.a0.v0.a<RentalRate>): RentTypePresenter {
        return RentTypePresenterImpl(clicks)
    }

    /**
     * This binding is unscoped, so each injection point that asks for this type gets a fresh
     * instance.
     */
    @Provides
    fun provideClicks(): p1.c.a.a0.v0.a<RentalRate> {
        return p1.c.a.a0.v0.a()
    }
}
