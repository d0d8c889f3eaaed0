/*
 * Creates a PresenterHolder bound to the given context whose provider builds a new
 * SaveSearchPresenter on each get() call.
 */
package ru.talvotro.di;

import android.content.Context;

import javax.inject.Provider;

import ru.talvotro.presenter.SaveSearchPresenter;
import ru.talvotro.presenter.loader.PresenterHolder;

/**
 * Provides the loader that keeps the SaveSearchDialogFragment's presenter.
 */
public class SaveSearchModule {

    public PresenterHolder<SaveSearchPresenter> providePresenterHolder(Context context) {
        // The presenter is not built here; the anonymous Provider defers construction until
        // something calls get().
        return new PresenterHolder<>(context, new Provider<SaveSearchPresenter>() {
            @Override
            public SaveSearchPresenter get() {
                return new SaveSearchPresenter();
            }
        });
    }
}
