/*
 * Assembles a SelectionDialog from three injected providers: one typed p1.c.c.c.b, one yielding a
 * p1.c.a.a0.v0.a over a pair of a Kotlin class and a list of SelectableItem, and one yielding a
 * p1.c.a.a0.v0.a over Unit. On each get the three providers are read in that order, and their
 * values are passed to the module's provideCheckBoxPresenter.
 */
package app.data.module;

import app.selection.dialog.SelectableItem;
import app.selection.dialog.SelectionDialog;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.Unit;

public final class DataFactory implements Factory {
    public final SelectionModule module;
    public final Provider<p1.c.c.c.b<?, ?>> cacheProvider;
    public final Provider<p1.c.a.a0.v0.a<kotlin.Pair<kotlin.reflect.KClass<?>, List<SelectableItem>>>> listProvider;
    public final Provider<p1.c.a.a0.v0.a<Unit>> repoProvider;

    public DataFactory(SelectionModule module, Provider<p1.c.c.c.b<?, ?>> cacheProvider, Provider<p1.c.a.a0.v0.a<kotlin.Pair<kotlin.reflect.KClass<?>, List<SelectableItem>>>> listProvider, Provider<p1.c.a.a0.v0.a<Unit>> repoProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.listProvider = listProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public Object get() {
        SelectionDialog selectionDialog = module.provideCheckBoxPresenter(cacheProvider.get(), listProvider.get(), repoProvider.get());
        // A null dialog throws NullPointerException here, so get never returns null.
        Preconditions.checkNotNull(selectionDialog, "Cannot return null from a non-@Nullable @Provides method");
        return selectionDialog;
    }
}
