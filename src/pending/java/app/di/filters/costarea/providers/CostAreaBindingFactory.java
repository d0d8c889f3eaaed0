/*
 * Dagger factory that gets a b from CostAreaModule.provideDelegate, feeding it the
 * CostAreaPresenter drawn from its provider on each get call.
 */
package app.di.filters.costarea.providers;

import app.di.filters.costarea.CostAreaPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import p1.c.c.c.b;

public final class CostAreaBindingFactory implements Factory<b> {
    public final CostAreaModule module;

    public final Provider<CostAreaPresenter> sourceProvider;

    public CostAreaBindingFactory(CostAreaModule module, Provider<CostAreaPresenter> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public b get() {
        b result = module.provideDelegate(sourceProvider.get());
        // A null from the module method is rejected with a NullPointerException carrying this
        // message rather than returned.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
