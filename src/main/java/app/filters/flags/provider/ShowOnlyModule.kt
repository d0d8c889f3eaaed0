/*
 * Builds the show-only filter pieces. Three provide methods each return a new Boolean
 * p1.c.a.a0.v0.a under its own @Named qualifier. createPresenter feeds all three into a
 * ShowOnlyPresenterImpl, and createDelegate wraps that presenter in a ShowOnlyDelegate.
 */
package app.filters.flags.provider

import app.filters.showonly.ShowOnlyDelegate
import app.filters.showonly.ShowOnlyPresenter
import app.filters.showonly.ShowOnlyPresenterImpl
import javax.inject.Named

class ShowOnlyModule {

    fun createDelegate(presenter: ShowOnlyPresenter): p1.c.c.c.b<*, *> {
        return ShowOnlyDelegate(presenter)
    }

    @Named("have_bo_deposit_changes")
    fun provideNoDepositChanges(): p1.c.a.a0.v0.a<Boolean> {
        return p1.c.a.a0.v0.a()
    }

    @Named("have_photos_changes")
    fun providePhotosChanges(): p1.c.a.a0.v0.a<Boolean> {
        return p1.c.a.a0.v0.a()
    }

    /**
     * The parameter order differs from the constructor's, where facing comes first, then
     * no-deposit, then photos. Each qualifier must match the consumer its click handler calls.
     */
    fun createPresenter(@Named("have_bo_deposit_changes") haveNoDepositChanges: p1.c.a.a0.v0.a<Boolean>, @Named("have_facing_changes") haveFacingChanges: p1.c.a.a0.v0.a<Boolean>, @Named("have_photos_changes") havePhotosConsumer: p1.c.a.a0.v0.a<Boolean>): ShowOnlyPresenter {

        return ShowOnlyPresenterImpl(haveFacingChanges, haveNoDepositChanges, havePhotosConsumer)
    }

    @Named("have_facing_changes")
    fun provideFacingChanges(): p1.c.a.a0.v0.a<Boolean> {
        return p1.c.a.a0.v0.a()
    }
}
