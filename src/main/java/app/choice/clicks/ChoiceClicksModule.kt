/*
 * Supplies the KClass-keyed DismissConsumer that the choice presenters and CommercialTypeBinder
 * receive under the name choice_clicks.
 */
package app.choice.clicks

import p1.c.a.a0.v0.DismissConsumer
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.reflect.KClass

@Module
class ChoiceClicksModule {

	@Provides
	@Named("choice_clicks")
	fun provideChoiceClicks(): DismissConsumer<KClass<*>> = DismissConsumer()
}
