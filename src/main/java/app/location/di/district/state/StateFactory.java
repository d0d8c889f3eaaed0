/*
 * Wraps presenters from a VelnoLiaPresenter provider in new delegates; StateWithTextFactory yields
 * that presenter type.
 */
package app.location.di.district.state;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() wraps the provider's presenter in a new VelnoLiaDelegate.
 */
public final class StateFactory implements Factory {

    /**
     * Read anew on every get(); this class caches no presenter.
     */
    public final Provider<VelnoLiaPresenter> stateProvider;

    public StateFactory(Provider<VelnoLiaPresenter> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        VelnoLiaPresenter state = stateProvider.get();
        return new VelnoLiaDelegate(state);
    }
}
