/*
 * Dagger module for checkable rows: it creates a DismissConsumer for selection changes and passes
 * it to CheckablePresenterImpl, which forwards each clicked SelectableItem to it.
 */
package app.data.cache.module

import dagger.Module
import dagger.Provides

import app.data.cache.CheckablePresenter
import app.data.cache.CheckablePresenterImpl
import app.selection.dialog.SelectableItem
import p1.c.a.a0.v0.DismissConsumer

@Module
class CheckableModule {
    @Provides
    fun provideSelectionChanges(): DismissConsumer<SelectableItem> {
        return DismissConsumer<SelectableItem>()
    }

    @Provides
    fun providePresenter(liveEvent: DismissConsumer<SelectableItem>): CheckablePresenter {
        return CheckablePresenterImpl(liveEvent)
    }
}
