/*
 * Hands out the SelectableItem relay returned by the module's provideSelectionChanges, calling
 * that method once per get.
 */
package app.data.module;

import app.selection.dialog.SelectableItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallbackProviderFactory implements Factory {
    public final SelectionModule module;

    public CallbackProviderFactory(SelectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        com.jakewharton.rxrelay2.Relay<SelectableItem> callback = module.provideSelectionChanges();
        // Rejects a null relay with NullPointerException carrying this message.
        Preconditions.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
        return callback;
    }
}
