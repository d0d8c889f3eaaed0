/*
 * Builds a choice presenter tied to the GenericChoiceItem class from the shared click source, then
 * wraps that presenter in a GenericChoiceBinder.
 */
package app.feature.camera.factory

import app.choice.ChoicePresenter
import app.choice.ChoicePresenterImpl
import app.choice.generic.GenericChoiceBinder
import app.choice.generic.GenericChoiceItem
import javax.inject.Named
import kotlin.reflect.KClass

class PublishedModule {

    /**
     * The name lets the delegate provider below request this exact presenter.
     */
    @Named("published_presenter")
    fun providePublishedPresenter(@Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>) : ChoicePresenter =
        ChoicePresenterImpl(clicks, GenericChoiceItem::class)

    fun providePublishedDelegate(@Named("published_presenter") presenter: ChoicePresenter): p1.c.c.c.b<*, *> =
        GenericChoiceBinder(presenter)
}
