/*
 * Ties an activity to a presenter that a loader delivers, and links the presenter to the view
 * across the start and stop callbacks. onCreate marks a first start, lets the subclass inject
 * dependencies from the application's component, and starts loader 0 with this activity as its
 * callbacks. onStart attaches the view at once if the presenter is already there. Otherwise it
 * records a pending start, and onLoadFinished finishes the attach when the presenter arrives.
 * onStop detaches the view and stops the presenter.
 */
package ru.talvotro.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import ru.talvotro.android.App;
import ru.talvotro.di.AppComponent;
import ru.talvotro.presenter.BasePresenter;

public abstract class BaseActivity<P extends BasePresenter<V>, V> extends AppCompatActivity implements LoaderManager.LoaderCallbacks<P> {

    @Nullable
    protected P presenter;

    /**
     * True from onCreate until the first attachView, so the presenter gets start(true) once per
     * creation and start(false) on later restarts.
     */
    private boolean firstStart;

    /**
     * Set when onStart runs before the loader has delivered the presenter. getAndSet in
     * onLoadFinished clears it, so that start is honoured once.
     */
    private final AtomicBoolean pendingStart=new AtomicBoolean(false);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstStart=true;
        initPresenter();
        // The same loader ID 0 is used on every creation, so the loader manager can hand back an
        // existing loader's presenter instead of building a new one.
        final LoaderManager loaderManager=getSupportLoaderManager();
        loaderManager.initLoader(0,null,this).startLoading();
    }

    private void initPresenter(){
        final AppComponent appComponent=((App)getApplication()).getAppComponent();
        injectDependencies(appComponent);
    }

    protected abstract void injectDependencies(@NonNull AppComponent appComponent);

    @Override
    protected void onStart() {
        super.onStart();
        if(presenter==null){
            pendingStart.set(true);
        }else{
            attachView();
        }
    }

    private void attachView(){
        assert presenter!=null;
        presenter.attachView((V)this);
        // The start flag must be read before it is cleared on the next line. Reversing the two
        // lines would make every start look like a restart.
        presenter.start(firstStart);
        firstStart=false;
    }

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        presenter=data;
        // A start that ran before the presenter arrived attaches the view now.
        if(pendingStart.getAndSet(false)){
            attachView();
        }
    }

    @Override
    protected void onStop() {
        // The presenter is null if the activity stops before the loader delivers, and then no view
        // was attached.
        if(presenter!=null){
            presenter.detachView();
            presenter.stop();
        }
        super.onStop();
    }
}
