/*
 * Base class for dialog fragments whose presenter is held by a loader. The subclass injects itself
 * from the App's component in onCreate and supplies a PresenterHolder through getPresenter.
 * FragmentPresenterLoader writes the loaded presenter into the presenter field and is told of
 * onStart and onStop.
 */
package ru.talvotro.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import butterknife.Unbinder;

import ru.talvotro.android.App;
import ru.talvotro.presenter.BasePresenter;
import ru.talvotro.presenter.loader.PresenterHolder;

/**
 * DialogFragment whose presenter comes from dependency injection and lives in a loader
 * (FragmentPresenterLoader), so it outlives configuration changes.
 */
public abstract class BaseDialogFragment<P extends BasePresenter<V>, V> extends DialogFragment {

    @Nullable
    protected P presenter;

    protected Unbinder unbinder;

    /**
     * The cast of this fragment to V is unchecked, so the fragment itself serves as the view, and
     * a subclass has to implement V.
     */
    @SuppressWarnings("unchecked")
    private final FragmentPresenterLoader<P, V> presenterLoader = new FragmentPresenterLoader<P, V>((V) this) {
        @NonNull
        @Override
        protected PresenterHolder<P> createLoader() {
            return getPresenter();
        }

        @Override
        protected void setPresenter(@Nullable P loaded) {
            presenter = loaded;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenterLoader.onCreate();
        // Injection reaches the App through getActivity, so the fragment must be attached by this
        // point.
        injectDependencies(((App) getActivity().getApplication()).getAppComponent());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader starts only after onCreate has injected, so getPresenter can use injected
        // fields.
        getLoaderManager().initLoader(0, null, presenterLoader);
    }

    protected abstract void injectDependencies(@NonNull ru.talvotro.di.AppComponent appComponent);

    @NonNull
    protected abstract PresenterHolder<P> getPresenter();

    @Override
    public void onStart() {
        super.onStart();
        presenterLoader.onStart();
    }

    @Override
    public void onStop() {
        // The loader is stopped before super.onStop, which is the reverse of the order used in
        // onStart.
        presenterLoader.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when the subclass never bound any views. Clearing it after unbind makes
        // a second onDestroyView do nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
