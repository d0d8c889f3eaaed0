package ru.talvotro.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import ru.talvotro.presenter.BasePresenter;
import ru.talvotro.presenter.loader.PresenterHolder;

/**
 * The presenter's life in a fragment, shared by BaseFragment and BaseDialogFragment: the presenter
 * lives in a loader, so it outlives configuration changes, and the fragment attaches itself as the
 * presenter's view on every start, like BaseActivity.
 */
abstract class FragmentPresenterLoader<P extends BasePresenter<V>, V> implements LoaderManager.LoaderCallbacks<P> {

    private final V view;

    @Nullable
    private P presenter;

    private boolean firstStart;

    private boolean pendingStart;

    FragmentPresenterLoader(V view) {
        this.view = view;
    }

    /** The fragment's loader, which makes the presenter once and keeps it. */
    @NonNull
    protected abstract PresenterHolder<P> createLoader();

    /** Hands the loaded presenter, or null once the loader resets, to the fragment. */
    protected abstract void setPresenter(@Nullable P presenter);

    void onCreate() {
        firstStart = true;
    }

    void onStart() {
        if (presenter == null) {
            pendingStart = true;
        } else {
            attachView();
        }
    }

    private void attachView() {
        pendingStart = false;
        presenter.attachView(view);
        presenter.start(firstStart);
        firstStart = false;
    }

    void onStop() {
        if (presenter != null) {
            presenter.detachView();
            presenter.stop();
        }
    }

    @Override
    public Loader<P> onCreateLoader(int id, Bundle args) {
        return createLoader();
    }

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        presenter = data;
        setPresenter(data);
        if (pendingStart) {
            attachView();
        }
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        presenter = null;
        setPresenter(null);
    }
}
