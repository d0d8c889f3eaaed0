/*
 * Provides the material choice pieces: a presenter built from choice_clicks and
 * MaterialChoiceItem::class, and a MaterialChoiceBinder that gets that presenter through the
 * material_presenter name.
 */
package app.choice.material.di

import app.choice.ChoicePresenter
import app.choice.ChoicePresenterImpl
import app.choice.material.MaterialChoiceBinder
import app.choice.material.MaterialChoiceItem
import javax.inject.Named
import kotlin.reflect.KClass

internal class MaterialChoiceModule {

    fun createMaterialBinder(
        @Named("material_presenter") presenter: ChoicePresenter
    ): p1.c.c.c.b<*, *> = MaterialChoiceBinder(presenter)

    /**
     * The name links this provider to createMaterialBinder's parameter.
     */
    @Named("material_presenter")
    fun provideMaterialPresenter(
        @Named("choice_clicks") clicks: p1.c.a.a0.v0.a<KClass<*>>
    ): ChoicePresenter = ChoicePresenterImpl(clicks, MaterialChoiceItem::class)
}
