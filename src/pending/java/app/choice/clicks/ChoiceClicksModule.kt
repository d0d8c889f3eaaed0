package app.choice.clicks

import app.ui.res.DismissConsumer
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.reflect.KClass

@Module
class ChoiceClicksModule {

	/**
	 * Presenters and the binder push the clicked item's KClass into this.
	 */
	@Provides
	@Named("choice_clicks")
	fun provideChoiceClicks(): DismissConsumer<KClass<*>> = DismissConsumer()
}
