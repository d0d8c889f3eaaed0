/*
 * Wraps a presenter from the injected provider in a new SavedSearchItemDelegate on each get(); the
 * presenter is fetched then, not at construction.
 */
package app.feature.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModelProvider implements Factory {

    public final Provider<SavedSearchPresenter> modelProvider;

    public ModelProvider(Provider<SavedSearchPresenter> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return new SavedSearchItemDelegate(modelProvider.get());
    }
}
