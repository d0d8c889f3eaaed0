/*
 * Builds an ItemPresenter by passing the SelectableItem relay from the injected provider to the
 * module's provideSelectionPresenter. Each get reads the provider again and calls the module
 * again.
 */
package app.data.module;

import app.selection.dialog.ItemPresenter;
import app.selection.dialog.SelectableItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallbackFactory implements Factory {
    public final SelectionModule module;
    public final Provider<com.jakewharton.rxrelay2.Relay<SelectableItem>> provider;

    public CallbackFactory(SelectionModule module, Provider<com.jakewharton.rxrelay2.Relay<SelectableItem>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ItemPresenter itemPresenter = module.provideSelectionPresenter(provider.get());
        // Null from the module fails fast with NullPointerException carrying this message.
        Preconditions.checkNotNull(itemPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return itemPresenter;
    }
}
