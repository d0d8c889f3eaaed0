/*
 * Supplies a new p1.c.c.c.a.a0.v0.a<SelectableItem> for each request and wraps it in
 * SelectableItemPresenterImpl, which passes each toggled item to it.
 */
package app.di.cache.module

import app.selection.dialog.SelectableItem
import app.di.cache.SelectableItemPresenter
import app.di.cache.SelectableItemPresenterImpl
import dagger.Provides

class SelectionPresenterModule {
    @Provides
    fun provideLiveEvent() : p1.c.a.a0.v0.a<SelectableItem> = p1.c.a.a0.v0.a<SelectableItem>()

    @Provides
    fun provideSelectionPresenter(liveEvent: p1.c.a.a0.v0.a<SelectableItem>) : SelectableItemPresenter = SelectableItemPresenterImpl(liveEvent)
}
