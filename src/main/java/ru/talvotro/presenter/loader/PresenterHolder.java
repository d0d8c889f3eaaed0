package ru.talvotro.presenter.loader;

import android.content.Context;
import android.support.v4.content.Loader;

import javax.inject.Provider;

import ru.talvotro.presenter.BasePresenter;

/**
 * Loader that keeps one presenter across configuration changes: it makes the presenter on the
 * first load and hands the same one to every later load.
 */
public class PresenterHolder<P extends BasePresenter<?>> extends Loader<P> {

    private final Provider<P> factory;
    private P presenter;

    public PresenterHolder(Context context, Provider<P> factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    protected void onStartLoading() {
        if (presenter == null) {
            presenter = factory.get();
        }
        deliverResult(presenter);
    }

    @Override
    protected void onReset() {
        presenter = null;
    }
}
