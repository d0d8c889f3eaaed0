/*
 * Builds a VelnoLiaPresenterImpl, fills its two action fields from injected providers, and hands
 * the finished presenter out for StateFactory to wrap.
 */
package app.location.di.district.state;

import javax.inject.Provider;

import p1.c.a.a0.v0.a;

import dagger.internal.Factory;

import kotlin.Unit;

public final class StateWithTextFactory implements Factory<VelnoLiaPresenter> {

    public final Provider<a<String>> titleProvider;
    public final Provider<a<Unit>> stateProvider;

    public StateWithTextFactory(
            Provider<a<String>> titleProvider,
            Provider<a<Unit>> stateProvider
    ) {
        this.titleProvider = titleProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public VelnoLiaPresenter get() {
        VelnoLiaPresenterImpl instance = new VelnoLiaPresenterImpl();
        // Both fields are assigned before return. titleProvider's value goes into
        // disclaimerAction, and stateProvider's value goes into anotherAction.
        instance.disclaimerAction = titleProvider.get();
        instance.anotherAction = stateProvider.get();
        return instance;
    }
}
