package ru.talvotro.presenter;

import android.support.annotation.Nullable;

/**
 * A presenter that outlives its view: the view attaches on start and detaches on stop.
 */
public abstract class BasePresenter<V> {

    @Nullable
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * firstStart is true on the first start of a view instance.
     */
    public abstract void start(boolean firstStart);

    public void stop() {
    }
}
