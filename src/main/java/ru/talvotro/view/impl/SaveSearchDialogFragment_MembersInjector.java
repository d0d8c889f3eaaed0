package ru.talvotro.view.impl;

import ru.talvotro.presenter.SaveSearchPresenter;
import ru.talvotro.presenter.loader.PresenterHolder;

/**
 * Sets the SaveSearchDialogFragment's injected field, which is visible only in this package (in the style of
 * Dagger's generated members injectors).
 */
public final class SaveSearchDialogFragment_MembersInjector {

    private SaveSearchDialogFragment_MembersInjector() {
    }

    public static void injectPresenterHolder(SaveSearchDialogFragment instance, PresenterHolder<SaveSearchPresenter> presenterHolder) {
        instance.presenterHolder = presenterHolder;
    }
}
