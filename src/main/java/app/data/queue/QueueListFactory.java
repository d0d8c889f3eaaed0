/*
 * Builds a new RedesignedRadioPresenterImpl on every get from the p1.c.a.a0.v0.a of
 * RedesignedRadioItem that the injected provider returns at that call.
 */
package app.data.queue;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QueueListFactory implements Factory {
    public final Provider<p1.c.a.a0.v0.a<RedesignedRadioItem>> listProvider;

    public QueueListFactory(Provider<p1.c.a.a0.v0.a<RedesignedRadioItem>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public Object get() {
        return new RedesignedRadioPresenterImpl(listProvider.get());
    }
}
