package app.filters.construction.factory;

import javax.inject.Provider;

import ru.talvotro.api.entity.item.ConstructionMaterial;
import app.main.filters.ui.all.items.construction.MaterialTypeDelegate;

/**
 * Turns the a<ConstructionMaterial> value into a MaterialTypeDelegate, the type
 * ConstructionFactory takes.
 */
public final class ConstructionItemProvider implements q1.c.b {
    public final MaterialTypeModule module;
    public final Provider<p1.c.a.a0.v0.a<ConstructionMaterial>> dependencyProvider;

    public ConstructionItemProvider(MaterialTypeModule materialTypeModule, Provider<p1.c.a.a0.v0.a<ConstructionMaterial>> provider) {
        this.module = materialTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        MaterialTypeModule materialTypeModule = this.module;
        // This is fetched first because the module method takes it as its argument.
        p1.c.a.a0.v0.a<ConstructionMaterial> dismissConsumer = this.dependencyProvider.get();
        MaterialTypeDelegate provideMaterialTypePresenter = materialTypeModule.provideMaterialTypePresenter(dismissConsumer);
        // The message passed with the result says the module method must not return null.
        p1.i.a.c.f.l.r.b.b(provideMaterialTypePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideMaterialTypePresenter;
    }
}
