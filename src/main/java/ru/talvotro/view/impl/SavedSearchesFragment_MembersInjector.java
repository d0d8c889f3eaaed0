package ru.talvotro.view.impl;

import ru.talvotro.presenter.SavedSearchesPresenter;
import ru.talvotro.presenter.loader.PresenterHolder;

/**
 * Sets the SavedSearchesFragment's injected field, which is visible only in this package (in the style of
 * Dagger's generated members injectors).
 */
public final class SavedSearchesFragment_MembersInjector {

    private SavedSearchesFragment_MembersInjector() {
    }

    public static void injectPresenterHolder(SavedSearchesFragment instance, PresenterHolder<SavedSearchesPresenter> presenterHolder) {
        instance.presenterHolder = presenterHolder;
    }
}
