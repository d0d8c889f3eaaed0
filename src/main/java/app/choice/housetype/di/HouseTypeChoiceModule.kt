/*
 * Wires the house type choice by building a presenter from the choice_clicks dependency and
 * ChoiceViewItem::class, then handing it to a ChoiceViewDelegate.
 */
package app.choice.housetype.di

import app.choice.ChoicePresenter
import app.choice.ChoicePresenterImpl
import app.choice.choiceview.ChoiceViewDelegate
import app.choice.choiceview.ChoiceViewItem
import javax.inject.Named
import kotlin.reflect.KClass

internal class HouseTypeChoiceModule {

    fun createHouseTypeBinder(
        @Named("house_type_presenter") presenter: ChoicePresenter
    ): p1.c.c.c.b<*, *> = ChoiceViewDelegate(presenter)

    /**
     * This name must match the one on createHouseTypeBinder's parameter, or the delegate gets a
     * different presenter.
     */
    @Named("house_type_presenter")
    fun provideHouseTypePresenter(
        @Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>
    ): ChoicePresenter = ChoicePresenterImpl(clicks, ChoiceViewItem::class)
}
