/*
 * Builds the plain commercial-type choice row: a ChoicePresenterImpl made from the choice_clicks
 * consumer and ChoiceDelegateItem::class is handed to a ChoiceDelegate.
 */
package app.choice.commercialtype.di

import app.choice.ChoicePresenter
import app.choice.ChoicePresenterImpl
import app.choice.commercialtype.ChoiceDelegate
import app.choice.commercialtype.ChoiceDelegateItem
import p1.c.a.a0.v0.DismissConsumer
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.reflect.KClass
import p1.c.c.c.b

@Module
class CommercialTypeModule {

	@Provides
	fun provideCommercialTypeDelegate(@Named("commercial_type_presenter") presenter: ChoicePresenter): b<*, *> =
		ChoiceDelegate(presenter)

	/**
	 * The name keeps this presenter apart from the other ChoicePresenter binding,
	 * development_property_type_presenter.
	 */
	@Provides
	@Named("commercial_type_presenter")
	fun provideCommercialTypePresenter(
		@Named("choice_clicks") clicks: DismissConsumer<KClass<*>>
	): ChoicePresenter = ChoicePresenterImpl(clicks, ChoiceDelegateItem::class)
}
