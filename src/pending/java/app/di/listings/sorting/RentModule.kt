/*
 * Creates a rent input presenter tagged rent_from_presenter that sends clicks to the choice_clicks
 * consumer, with LegacyChoiceItem as its type. It also creates a legacy choice delegate that wraps
 * a presenter requested under that same name.
 */
package app.di.listings.sorting

import app.input.InputPresenter
import app.input.InputPresenterImpl
import app.redesign.choice.legacy.LegacyChoiceAdapterDelegate
import app.redesign.choice.legacy.LegacyChoiceItem
import javax.inject.Named
import kotlin.reflect.KClass

class RentModule {

    fun createAdapter(
        @Named("rent_from_presenter") presenter: InputPresenter
    ): p1.c.c.c.b<*, *> = LegacyChoiceAdapterDelegate(
        presenter = presenter
    )

    @Named("rent_from_presenter")
    fun createPresenter(
        @Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>
    ): InputPresenter {
        return InputPresenterImpl(
            clickConsumer = clicks,
            type = LegacyChoiceItem::class
        )
    }
}
