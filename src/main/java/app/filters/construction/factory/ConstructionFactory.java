/*
 * Builds a p1.c.c.c.b value on request by passing a MaterialTypeDelegate, taken from the injected
 * provider, to MaterialTypeModule.provideAdapterPresenter. Nothing is cached, so each get() call
 * runs the module method again.
 */
package app.filters.construction.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.main.filters.ui.all.items.construction.MaterialTypeDelegate;

public final class ConstructionFactory implements Factory {
    public final MaterialTypeModule module;
    /**
     * Read only inside get(), never in the constructor, so creating this factory does not build a
     * delegate.
     */
    public final Provider<MaterialTypeDelegate> dependencyProvider;

    public ConstructionFactory(MaterialTypeModule materialTypeModule, Provider<MaterialTypeDelegate> provider) {
        this.module = materialTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        MaterialTypeModule materialTypeModule = this.module;
        MaterialTypeDelegate materialTypeDelegate = this.dependencyProvider.get();
        p1.c.c.c.b provideAdapterPresenter = materialTypeModule.provideAdapterPresenter(materialTypeDelegate);
        // If the module method returns null, this throws a NullPointerException with the message,
        // so a null result never reaches the caller.
        Preconditions.checkNotNull(provideAdapterPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapterPresenter;
    }
}
