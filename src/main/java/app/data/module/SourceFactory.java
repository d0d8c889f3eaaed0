/*
 * Turns an ItemPresenter into a raw p1.c.c.c.b by passing it to the module's
 * provideCheckBoxBlueprint. Each get first takes a presenter from the injected provider, then
 * calls the module, then rejects a null result with NullPointerException.
 */
package app.data.module;

import app.selection.dialog.ItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SourceFactory implements Factory {
    public final SelectionModule module;
    public final Provider<ItemPresenter> provider;

    public SourceFactory(SelectionModule module, Provider<ItemPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b blueprint = module.provideCheckBoxBlueprint(provider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
