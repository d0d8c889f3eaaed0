/*
 * Creates a new RedesignedRadioButtonDelegate on every get around the RedesignedRadioPresenter
 * that the provider returns at that call.
 */
package app.data.queue;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QueueItemFactory implements Factory {
    public final Provider<RedesignedRadioPresenter> itemProvider;

    public QueueItemFactory(Provider<RedesignedRadioPresenter> itemProvider) {
        this.itemProvider = itemProvider;
    }

    @Override
    public Object get() {
        return new RedesignedRadioButtonDelegate(itemProvider.get());
    }
}
