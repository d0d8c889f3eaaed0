/*
 * Each get() call takes a p1.c.a.a0.v0.a<Unit> from the provider and returns whatever
 * HideShowModule.createPresenter builds from it, without storing the result.
 */
package app.filters.materials.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.Unit;
import app.newbuilding.hideshow.HideShowPresenter;

/**
 * Turns the a<Unit> value into a HideShowPresenter, the type MaterialFactory takes.
 */
public final class MaterialItemProvider implements Factory {
    public final HideShowModule module;
    /**
     * Not called in the constructor, only inside get(), so the input is fetched once per request:
     * two requests mean two fetches.
     */
    public final Provider<p1.c.a.a0.v0.a<Unit>> dependencyProvider;

    public MaterialItemProvider(HideShowModule hideShowModule, Provider<p1.c.a.a0.v0.a<Unit>> provider) {
        this.module = hideShowModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        HideShowModule hideShowModule = this.module;
        p1.c.a.a0.v0.a<Unit> dismissConsumer = this.dependencyProvider.get();
        HideShowPresenter createPresenter = hideShowModule.createPresenter(dismissConsumer);
        // A null presenter from the module throws a NullPointerException here rather than being
        // returned.
        Preconditions.checkNotNull(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
