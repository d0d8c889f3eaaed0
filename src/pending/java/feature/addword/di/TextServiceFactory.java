/*
 * Dagger factory that builds a p1.c.c.c.b by passing a TextInputPresenter from its provider to
 * AddWordModule.provideBlueprint.
 */
package feature.addword.di;

import javax.inject.Provider;

import ui.input.text.TextInputPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextServiceFactory implements Factory {
    public final AddWordModule module;
    public final Provider<TextInputPresenter> presenterProvider;

    public TextServiceFactory(AddWordModule addWordModule, Provider<TextInputPresenter> provider) {
        this.module = addWordModule;
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        // Each get() repeats both calls, with no caching here, and a null blueprint throws
        // NullPointerException.
        p1.c.c.c.b blueprint = module.provideBlueprint(presenterProvider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
