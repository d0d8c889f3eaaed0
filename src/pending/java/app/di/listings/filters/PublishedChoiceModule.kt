/*
 * Builds an InputPresenterImpl for ChoiceItem from the choice_clicks instance, then wraps it in a
 * ChoiceAdapterDelegate. The published_presenter name ties the two providers, so the delegate gets
 * this presenter rather than another InputPresenter binding.
 */
package app.di.listings.filters

import app.input.InputPresenter
import app.input.InputPresenterImpl
import app.redesign.choice.ChoiceAdapterDelegate
import app.redesign.choice.ChoiceItem
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import kotlin.reflect.KClass

@Module
class PublishedChoiceModule {

    @Provides
    @IntoSet
    fun provideAdapterDelegate(@Named("published_presenter") presenter: InputPresenter): p1.c.c.c.b<*, *> {
        return ChoiceAdapterDelegate(presenter)
    }

    @Named("published_presenter")
    @Provides
    fun providePublishedPresenter(@Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>): InputPresenter {
        return InputPresenterImpl(clicks, ChoiceItem::class)
    }
}
