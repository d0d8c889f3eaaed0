/*
 * Providers for the facing checkbox: the facing_changes instance is passed to a
 * CheckBoxPresenterImpl named facing_presenter, which goes into FacingCheckBoxDelegate; the Named
 * qualifiers keep these apart from the same types bound for pledge.
 */
package app.checkbox.facing.di

import app.checkbox.CheckBoxPresenter
import app.checkbox.CheckBoxPresenterImpl
import app.checkbox.facing.FacingCheckBoxDelegate
import javax.inject.Named

class FacingCheckBoxModule {

    fun provideFacingDelegate(
        @Named("facing_presenter") presenter: CheckBoxPresenter
    ): p1.c.c.c.b<*, *> = FacingCheckBoxDelegate(presenter)

    @Named("facing_presenter")
    fun provideFacingPresenter(
        @Named("facing_changes") changes: p1.c.a.a0.v0.a<Boolean>
    ): CheckBoxPresenter =
        CheckBoxPresenterImpl(changes)

    @Named("facing_changes")
    fun provideFacingChanges() = p1.c.a.a0.v0.a<Boolean>()
}
