/*
 * Builds a new RadioButtonDelegate once per get around the RadioPresenter the provider returns.
 * The Factory type argument lets callers skip a cast.
 */
package app.data.sync;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncItemFactory implements Factory<RadioButtonDelegate> {
    public final Provider<RadioPresenter> itemProvider;

    public SyncItemFactory(Provider<RadioPresenter> itemProvider) {
        this.itemProvider = itemProvider;
    }

    @Override
    public RadioButtonDelegate get() {
        return new RadioButtonDelegate(itemProvider.get());
    }
}
