/*
 * Returns a PresenterHolder for the given context with a provider that creates a new
 * SavedSearchesPresenter every time get() is called.
 */
package ru.talvotro.di;

import android.content.Context;

import javax.inject.Provider;

import ru.talvotro.presenter.SavedSearchesPresenter;
import ru.talvotro.presenter.loader.PresenterHolder;

/**
 * Provides the loader that keeps the SavedSearchesFragment's presenter.
 */
public class SavedSearchesModule {

    public PresenterHolder<SavedSearchesPresenter> providePresenterHolder(Context context) {
        // Nothing is constructed yet; the anonymous Provider builds the presenter only when its
        // get() is invoked.
        return new PresenterHolder<>(context, new Provider<SavedSearchesPresenter>() {
            @Override
            public SavedSearchesPresenter get() {
                return new SavedSearchesPresenter();
            }
        });
    }
}
