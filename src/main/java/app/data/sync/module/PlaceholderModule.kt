/*
 * Dagger module supplying the placeholder presenter and delegate. Both methods are unscoped, so
 * each request builds a new instance.
 */
package app.data.sync.module

import app.ui.placeholder.PlaceholderDelegate
import app.ui.placeholder.PlaceholderPresenter
import dagger.Module
import dagger.Provides

@Module
class PlaceholderModule {

    @Provides
    fun createPresenter() = PlaceholderPresenter()

    @Provides
    fun createDelegate(presenter: PlaceholderPresenter): p1.c.c.c.b<*, *> = PlaceholderDelegate(presenter)
}
