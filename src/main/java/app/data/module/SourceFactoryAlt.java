/*
 * Follows the same steps as SourceFactory but calls provideRadioButtonBlueprint instead. Each get
 * takes an ItemPresenter from the provider, hands it to that module method and returns the raw
 * p1.c.c.c.b.
 */
package app.data.module;

import app.selection.dialog.ItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SourceFactoryAlt implements Factory {
    public final SelectionModule module;
    public final Provider<ItemPresenter> provider;

    public SourceFactoryAlt(SelectionModule module, Provider<ItemPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b blueprint = module.provideRadioButtonBlueprint(provider.get());
        // A null blueprint throws NullPointerException before it can be returned.
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
