/*
 * Builds a new AreaFeedbackDelegate on each get(), wrapping the presenter taken from the injected
 * provider. Because Factory is used raw, callers receive the delegate typed as Object.
 */
package app.location.di.district.info;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InfoFactory implements Factory {

    public final Provider<AreaFeedbackPresenter> infoProvider;

    public InfoFactory(Provider<AreaFeedbackPresenter> infoProvider) {
        this.infoProvider = infoProvider;
    }

    @Override
    public Object get() {
        AreaFeedbackPresenter info = infoProvider.get();
        return new AreaFeedbackDelegate(info);
    }
}
