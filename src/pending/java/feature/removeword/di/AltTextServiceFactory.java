/*
 * Dagger factory that builds a p1.c.c.c.b by passing a TextInputPresenter from its provider to
 * RemoveWordModule.provideBlueprint.
 */
package feature.removeword.di;

import javax.inject.Provider;

import ui.input.text.TextInputPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltTextServiceFactory implements Factory {
    public final RemoveWordModule module;
    public final Provider<TextInputPresenter> presenterProvider;

    public AltTextServiceFactory(RemoveWordModule removeWordModule, Provider<TextInputPresenter> provider) {
        this.module = removeWordModule;
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        // Each get() asks the provider and the module again, and a null blueprint throws
        // NullPointerException with this message.
        p1.c.c.c.b blueprint = module.provideBlueprint(presenterProvider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
