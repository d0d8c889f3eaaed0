/*
 * Supplies the metro distance choice: the presenter gets the choice_clicks dependency and
 * MetroDistanceChoiceItem::class, and the binder gets that presenter through the
 * metro_distance_presenter name.
 */
package app.choice.metro.di

import app.choice.ChoicePresenter
import app.choice.ChoicePresenterImpl
import app.choice.metro.MetroDistanceChoiceBinder
import app.choice.metro.MetroDistanceChoiceItem
import javax.inject.Named
import kotlin.reflect.KClass

internal class MetroDistanceChoiceModule {

    fun createMetroDistanceBinder(
        @Named("metro_distance_presenter") presenter: ChoicePresenter
    ): p1.c.c.c.b<*, *> = MetroDistanceChoiceBinder(presenter)

    /**
     * Renaming this qualifier without changing the binder parameter's name breaks the link between
     * them.
     */
    @Named("metro_distance_presenter")
    fun provideMetroDistancePresenter(
        @Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>
    ): ChoicePresenter = ChoicePresenterImpl(clicks, MetroDistanceChoiceItem::class)
}
