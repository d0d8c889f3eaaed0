package ru.talvotro.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import butterknife.Unbinder;

import ru.talvotro.android.App;
import ru.talvotro.presenter.BasePresenter;
import ru.talvotro.presenter.loader.PresenterHolder;

/**
 * DialogFragment whose presenter comes from dependency injection and lives in a loader, so it outlives
 * configuration changes; the fragment attaches itself as the presenter's view on every start,
 * like BaseActivity.
 */
public abstract class BaseDialogFragment<P extends BasePresenter<V>, V> extends DialogFragment implements LoaderManager.LoaderCallbacks<P> {

    @Nullable
    protected P presenter;

    protected Unbinder unbinder;

    private boolean firstStart;

    private boolean pendingStart;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstStart = true;
        injectDependencies(((App) getActivity().getApplication()).getAppComponent());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getLoaderManager().initLoader(0, null, this);
    }

    protected abstract void injectDependencies(@NonNull ru.talvotro.di.AppComponent appComponent);

    @NonNull
    protected abstract PresenterHolder<P> getPresenter();

    @Override
    public void onStart() {
        super.onStart();
        if (presenter == null) {
            pendingStart = true;
        } else {
            attachView();
        }
    }

    @SuppressWarnings("unchecked")
    private void attachView() {
        pendingStart = false;
        presenter.attachView((V) this);
        presenter.start(firstStart);
        firstStart = false;
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.detachView();
            presenter.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public Loader<P> onCreateLoader(int id, Bundle args) {
        return getPresenter();
    }

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        presenter = data;
        if (pendingStart) {
            attachView();
        }
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        presenter = null;
    }
}
