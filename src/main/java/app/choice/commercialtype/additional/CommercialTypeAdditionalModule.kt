/*
 * Wires the commercial-type row that has an extra button. The delegate gets a CommercialTypeBinder
 * as its presenter. That binder receives two consumers: choice_clicks for row clicks, and
 * additional_button_clicks, built here, for the extra button.
 */
package app.choice.commercialtype.additional

import app.choice.commercialtype.view.CommercialTypeBinder
import app.choice.commercialtype.view.CommercialTypeDelegate
import app.choice.commercialtype.view.CommercialTypePresenter
import p1.c.a.a0.v0.DismissConsumer
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.reflect.KClass
import p1.c.c.c.b

@Module
class CommercialTypeAdditionalModule {

	@Provides
	fun provideCommercialTypeAdditionalDelegate(presenter: CommercialTypePresenter): b<*, *> =
		CommercialTypeDelegate(presenter)

	@Provides
	fun provideCommercialTypeBinder(
		@Named("choice_clicks") clicks: DismissConsumer<KClass<*>>,
		@Named("additional_button_clicks") additionalButtonClicks: DismissConsumer<Unit>
	): CommercialTypePresenter = CommercialTypeBinder(clicks, additionalButtonClicks)

	/**
	 * The binder sends Unit here, as a button press carries no data.
	 */
	@Provides
	@Named("additional_button_clicks")
	fun provideAdditionalButtonClicks(): DismissConsumer<Unit> = DismissConsumer()
}
