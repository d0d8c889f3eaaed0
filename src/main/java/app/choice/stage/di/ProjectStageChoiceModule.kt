/*
 * Supplies the project stage choice: the presenter gets choice_clicks and
 * ProjectStageChoiceItem::class, and the binder gets that presenter through the
 * project_stage_presenter name.
 */
package app.choice.stage.di

import app.choice.ChoicePresenter
import app.choice.ChoicePresenterImpl
import app.choice.stage.ProjectStageChoiceBinder
import app.choice.stage.ProjectStageChoiceItem
import javax.inject.Named
import kotlin.reflect.KClass

internal class ProjectStageChoiceModule {

    fun createProjectStageBinder(
        @Named("project_stage_presenter") presenter: ChoicePresenter
    ): p1.c.c.c.b<*, *> = ProjectStageChoiceBinder(presenter)

    /**
     * The qualifier links this provider to createProjectStageBinder's parameter.
     */
    @Named("project_stage_presenter")
    fun provideProjectStagePresenter(
        @Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>
    ): ChoicePresenter = ChoicePresenterImpl(clicks, ProjectStageChoiceItem::class)
}
