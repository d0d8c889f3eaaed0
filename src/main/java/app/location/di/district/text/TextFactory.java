/*
 * Creates a RatingDistrictsDelegate on each get() around a presenter from the injected provider.
 * TextStateFactory produces that presenter type.
 */
package app.location.di.district.text;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TextFactory implements Factory {

    public final Provider<RatingDistrictsPresenter> textProvider;

    public TextFactory(Provider<RatingDistrictsPresenter> textProvider) {
        this.textProvider = textProvider;
    }

    @Override
    public Object get() {
        // A fresh provider call happens per get(); nothing is cached.
        RatingDistrictsPresenter text = textProvider.get();
        return new RatingDistrictsDelegate(text);
    }
}
