/*
 * Wraps the DistrictsTitleFormatter from the provider in a new AreaRatingsPresenter. It returns
 * that presenter as the RatingsContract that ViewModelFactoryProvider's converterProvider expects.
 */
package app.location.di.review;

import javax.inject.Provider;

import area.districts.DistrictsTitleFormatter;

import dagger.internal.Factory;

public final class ReviewPresenterFactory implements Factory<RatingsContract> {

    public final Provider<DistrictsTitleFormatter> reviewProvider;

    public ReviewPresenterFactory(Provider<DistrictsTitleFormatter> reviewProvider) {
        this.reviewProvider = reviewProvider;
    }

    @Override
    public RatingsContract get() {
        // The provider is called each time, so every presenter gets whatever formatter the
        // provider yields then.
        DistrictsTitleFormatter review = reviewProvider.get();
        return new AreaRatingsPresenter(review);
    }
}
