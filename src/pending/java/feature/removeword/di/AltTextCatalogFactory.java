/*
 * Dagger factory that builds a TextInputPresenter by passing the p1.c.a.a0.v0.a<String> from its
 * provider to RemoveWordModule.providePresenter.
 */
package feature.removeword.di;

import javax.inject.Provider;

import ui.input.text.TextInputPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltTextCatalogFactory implements Factory {
    public final RemoveWordModule module;
    public final Provider<p1.c.a.a0.v0.a<String>> clicksProvider;

    public AltTextCatalogFactory(RemoveWordModule removeWordModule, Provider<p1.c.a.a0.v0.a<String>> provider) {
        this.module = removeWordModule;
        this.clicksProvider = provider;
    }

    @Override
    public Object get() {
        // The provider is read before providePresenter on every get(). Nothing is kept between
        // calls, and a null result throws NullPointerException.
        TextInputPresenter presenter = module.providePresenter(clicksProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
