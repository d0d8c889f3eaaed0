/*
 * Wires the development-property-type row. A ChoicePresenterImpl, built from the choice_clicks
 * consumer and DevelopmentPropertyTypeItem::class, is bound under its own name. It is then
 * injected into DevelopmentPropertyTypeDelegate, which is offered as a b<*, *>.
 */
package app.choice.developmentpropertytype.di

import app.choice.ChoicePresenter
import app.choice.ChoicePresenterImpl
import app.choice.developmentpropertytype.DevelopmentPropertyTypeDelegate
import app.choice.developmentpropertytype.DevelopmentPropertyTypeItem
import p1.c.a.a0.v0.DismissConsumer
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.reflect.KClass
import p1.c.c.c.b

@Module
class DevelopmentPropertyTypeModule {

	@Provides
	fun provideDevelopmentPropertyTypeDelegate(
		@Named("development_property_type_presenter") presenter: ChoicePresenter
	): b<*, *> = DevelopmentPropertyTypeDelegate(presenter)

	/**
	 * The qualifier keeps this presenter apart from commercial_type_presenter, another
	 * ChoicePresenter binding.
	 */
	@Provides
	@Named("development_property_type_presenter")
	fun provideDevelopmentPropertyTypePresenter(
		@Named("choice_clicks") clicks: DismissConsumer<KClass<*>>
	): ChoicePresenter = ChoicePresenterImpl(clicks, DevelopmentPropertyTypeItem::class)
}
