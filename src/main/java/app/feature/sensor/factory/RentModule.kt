/*
 * Builds a choice presenter tied to RentChoice from the shared click source and wraps it in a
 * RentChoiceDelegate, whose item check matches only RentChoice.
 */
package app.feature.sensor.factory

import app.choice.ChoicePresenter
import app.choice.ChoicePresenterImpl
import rent.choice.RentChoice
import rent.choice.RentChoiceDelegate
import javax.inject.Named
import kotlin.reflect.KClass

class RentModule {

    @Named("rent_from_presenter")
    fun provideRentPresenter(@Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>) : ChoicePresenter =
        ChoicePresenterImpl(clicks, RentChoice::class)

    /**
     * The qualifier must match the presenter provider's name above.
     */
    fun provideRentDelegate(@Named("rent_from_presenter") presenter: ChoicePresenter): p1.c.c.c.b<*, *> =
        RentChoiceDelegate(presenter)
}
