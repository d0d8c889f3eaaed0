/*
 * Builds a choice presenter tied to SortingChoice from the shared click source and wraps it in a
 * SortingChoiceDelegate.
 */
package app.feature.timer.factory

import app.choice.ChoicePresenter
import app.choice.ChoicePresenterImpl
import sorting.choice.SortingChoice
import sorting.choice.SortingChoiceDelegate
import javax.inject.Named
import kotlin.reflect.KClass

class SortingModule {

    @Named("sorting_presenter")
    fun provideSortingPresenter(@Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>) : ChoicePresenter =
        ChoicePresenterImpl(clicks, SortingChoice::class)

    /**
     * The qualifier must match the name given to the presenter provider above.
     */
    fun provideSortingDelegate(@Named("sorting_presenter") presenter: ChoicePresenter): p1.c.c.c.b<*, *> =
        SortingChoiceDelegate(presenter)
}
