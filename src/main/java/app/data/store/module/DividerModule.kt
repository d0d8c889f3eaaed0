/*
 * Dagger module wiring the divider row: it creates a DividerPresenterImpl and hands it to a
 * DividerDelegate, which is exposed only as a star-projected Blueprint.
 */
package app.data.store.module

import dagger.Module
import dagger.Provides

import app.data.store.DividerDelegate
import app.data.store.DividerPresenter
import app.data.store.DividerPresenterImpl
import p1.c.c.c.Blueprint

@Module
class DividerModule {
    @Provides
    fun providePresenter(): DividerPresenter {
        return DividerPresenterImpl()
    }

    @Provides
    fun provideDelegate(presenter: DividerPresenter): Blueprint<*, *> {
        return DividerDelegate(presenter)
    }
}
