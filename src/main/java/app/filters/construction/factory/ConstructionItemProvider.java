/*
 * Produces a MaterialTypeDelegate by passing a p1.c.a.a0.v0.a<ConstructionMaterial> from its
 * provider to MaterialTypeModule.provideMaterialTypePresenter. The input type matches what
 * ConstructionMaterialProvider returns, and the output type matches what ConstructionFactory's
 * provider supplies.
 */
package app.filters.construction.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.entity.item.ConstructionMaterial;
import app.main.filters.ui.all.items.construction.MaterialTypeDelegate;

public final class ConstructionItemProvider implements Factory {
    public final MaterialTypeModule module;
    /**
     * Queried again on every get(): three get() calls mean three provider calls and three module
     * calls.
     */
    public final Provider<p1.c.a.a0.v0.a<ConstructionMaterial>> dependencyProvider;

    public ConstructionItemProvider(MaterialTypeModule materialTypeModule, Provider<p1.c.a.a0.v0.a<ConstructionMaterial>> provider) {
        this.module = materialTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        MaterialTypeModule materialTypeModule = this.module;
        p1.c.a.a0.v0.a<ConstructionMaterial> dismissConsumer = this.dependencyProvider.get();
        MaterialTypeDelegate provideMaterialTypePresenter = materialTypeModule.provideMaterialTypePresenter(dismissConsumer);
        // A null presenter fails here with a NullPointerException rather than being handed on.
        Preconditions.checkNotNull(provideMaterialTypePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideMaterialTypePresenter;
    }
}
