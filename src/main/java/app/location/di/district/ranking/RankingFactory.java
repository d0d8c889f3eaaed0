/*
 * Turns a presenter provider into delegates. DistrictRankingFactory is one
 * Provider<DistrictSinglePresenter> whose output fits this constructor.
 */
package app.location.di.district.ranking;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new DistrictSingleDelegate around whatever presenter the provider returns.
 */
public final class RankingFactory implements Factory {

    public final Provider<DistrictSinglePresenter> rankingProvider;

    public RankingFactory(Provider<DistrictSinglePresenter> rankingProvider) {
        this.rankingProvider = rankingProvider;
    }

    @Override
    public Object get() {
        // The provider is called on every get(), so two delegates share a presenter only if that
        // provider returns the same one.
        DistrictSinglePresenter ranking = rankingProvider.get();
        return new DistrictSingleDelegate(ranking);
    }
}
