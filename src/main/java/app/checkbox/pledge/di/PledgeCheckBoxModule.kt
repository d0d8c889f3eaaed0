/*
 * Providers for the pledge checkbox: the pledge_changes instance is passed to a
 * CheckBoxPresenterImpl named pledge_presenter, which goes into PledgeCheckBoxDelegate; the Named
 * qualifiers keep these apart from the same types bound for facing.
 */
package app.checkbox.pledge.di

import app.checkbox.CheckBoxPresenter
import app.checkbox.CheckBoxPresenterImpl
import app.checkbox.pledge.PledgeCheckBoxDelegate
import javax.inject.Named

class PledgeCheckBoxModule {

    fun providePledgeDelegate(
        @Named("pledge_presenter") presenter: CheckBoxPresenter
    ): p1.c.c.c.b<*, *> = PledgeCheckBoxDelegate(presenter)

    @Named("pledge_presenter")
    fun providePledgePresenter(
        @Named("pledge_changes") changes: p1.c.a.a0.v0.a<Boolean>
    ): CheckBoxPresenter =
        CheckBoxPresenterImpl(changes)

    @Named("pledge_changes")
    fun providePledgeChanges() = p1.c.a.a0.v0.a<Boolean>()
}
