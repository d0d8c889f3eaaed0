/*
 * Wires the commercial rent type row from the rental rate components: a named DismissConsumer of
 * RentalRate feeds RentTypePresenterImpl, which is wrapped in a RentTypeDelegate returned with
 * wildcard type arguments.
 */
package app.rent.commercial.di

import app.rentalrate.map.RentTypeDelegate
import app.rentalrate.map.RentTypePresenter
import app.rentalrate.map.RentTypePresenterImpl
import p1.c.a.a0.v0.DismissConsumer
import javax.inject.Named
import ru.talvotro.api.entity.item.RentalRate

class CommercialRentModule {
    @Named("commercial_rent_type_changes")
    fun provideRentTypeConsumer(): DismissConsumer<RentalRate> = DismissConsumer()

    /**
     * The parameter's qualifier matches the provider above, which selects that RentalRate
     * consumer.
     */
    fun providePresenter(
        @Named("commercial_rent_type_changes") commercialRentTypeConsumer: DismissConsumer<RentalRate>
    ): RentTypePresenter {
        return RentTypePresenterImpl(commercialRentTypeConsumer)
    }

    fun provideDelegate(
        presenter: RentTypePresenter
    ): p1.c.c.c.b<*, *> {
        return RentTypeDelegate(presenter)
    }
}
