/*
 * Produces a SelectionController from the module's provideRadioButtonPresenter, fed by four
 * providers: a p1.c.c.c.b, a p1.c.a.a0.v0.a of SelectableItem, a p1.c.a.a0.v0.a of Unit and a
 * relay of SelectableItem. A static create method offers the same construction as the constructor.
 */
package app.data.module;

import app.selection.dialog.SelectableItem;
import app.selection.dialog.SelectionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.Unit;

public final class DataItemFactory implements Factory {
    public final SelectionModule module;
    public final Provider<p1.c.c.c.b<?, ?>> cacheProvider;
    public final Provider<p1.c.a.a0.v0.a<SelectableItem>> itemProvider;
    public final Provider<p1.c.a.a0.v0.a<Unit>> repoProvider;
    public final Provider<com.jakewharton.rxrelay2.Relay<SelectableItem>> callbackProvider;

    public DataItemFactory(SelectionModule module, Provider<p1.c.c.c.b<?, ?>> cacheProvider, Provider<p1.c.a.a0.v0.a<SelectableItem>> itemProvider, Provider<p1.c.a.a0.v0.a<Unit>> repoProvider, Provider<com.jakewharton.rxrelay2.Relay<SelectableItem>> callbackProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.itemProvider = itemProvider;
        this.repoProvider = repoProvider;
        this.callbackProvider = callbackProvider;
    }

    /**
     * Only forwards its arguments, in the same order, to the constructor and returns a new
     * instance on each call.
     */
    public static DataItemFactory create(SelectionModule module, Provider<p1.c.c.c.b<?, ?>> cacheProvider, Provider<p1.c.a.a0.v0.a<SelectableItem>> itemProvider, Provider<p1.c.a.a0.v0.a<Unit>> repoProvider, Provider<com.jakewharton.rxrelay2.Relay<SelectableItem>> callbackProvider) {
        return new DataItemFactory(module, cacheProvider, itemProvider, repoProvider, callbackProvider);
    }

    @Override
    public Object get() {
        // The providers are read left to right and passed in the order provideRadioButtonPresenter
        // expects: cache, item, repo, then callback.
        SelectionController selectionController = module.provideRadioButtonPresenter(cacheProvider.get(), itemProvider.get(), repoProvider.get(), callbackProvider.get());
        // A null controller throws NullPointerException here rather than being returned.
        Preconditions.checkNotNull(selectionController, "Cannot return null from a non-@Nullable @Provides method");
        return selectionController;
    }
}
