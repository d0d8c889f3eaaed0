/*
 * Creates a new RadioPresenterImpl on each get from the p1.c.a.a0.v0.a of RadioItem returned by
 * the injected provider, and hands it back typed as RadioPresenter.
 */
package app.data.sync;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncQueueFactory implements Factory<RadioPresenter> {
    public final Provider<p1.c.a.a0.v0.a<RadioItem>> listProvider;

    public SyncQueueFactory(Provider<p1.c.a.a0.v0.a<RadioItem>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public RadioPresenter get() {
        return new RadioPresenterImpl(listProvider.get());
    }
}
