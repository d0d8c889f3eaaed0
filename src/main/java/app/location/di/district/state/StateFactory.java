package app.location.di.district.state;

import javax.inject.Provider;

import q1.c.b;

/**
 * Each get() wraps the provider's presenter in a new VelnoLiaDelegate.
 */
public final class StateFactory implements b {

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
