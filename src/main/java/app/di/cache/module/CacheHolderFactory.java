/*
 * Dagger factory that delegates to the module's provideLiveEvent on each get call. It rejects a
 * null result with an exception carrying the Dagger message.
 */
package app.di.cache.module;

import app.selection.dialog.SelectableItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheHolderFactory implements Factory {

    public final SelectionPresenterModule module;

    public CacheHolderFactory(SelectionPresenterModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<SelectableItem> liveEvent = module.provideLiveEvent();
        Preconditions.checkNotNull(liveEvent, "Cannot return null from a non-@Nullable @Provides method");
        return liveEvent;
    }
}
