/*
 * Dagger factory that builds a TextInputPresenter by passing the p1.c.a.a0.v0.a<String> from its
 * provider to AddWordModule.providePresenter.
 */
package feature.addword.di;

import javax.inject.Provider;

import ui.input.text.TextInputPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextCatalogFactory implements Factory {
    public final AddWordModule module;
    public final Provider<p1.c.a.a0.v0.a<String>> clicksProvider;

    public TextCatalogFactory(AddWordModule addWordModule, Provider<p1.c.a.a0.v0.a<String>> provider) {
        this.module = addWordModule;
        this.clicksProvider = provider;
    }

    @Override
    public Object get() {
        // The provider is called before providePresenter on every get(), and this class stores
        // neither value.
        TextInputPresenter presenter = module.providePresenter(clicksProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
