/*
 * Creates a DistrictSinglePresenterImpl, fills its velnoLiaClick field from the consumer provider
 * and returns it as a DistrictSinglePresenter, the type RankingFactory takes a provider of.
 */
package app.location.di.district.ranking;

import javax.inject.Provider;

import p1.c.a.a0.v0.a;

import dagger.internal.Factory;

import ru.talvotro.api.entity.location.DistrictRanking;

public final class DistrictRankingFactory implements Factory<DistrictSinglePresenter> {

    /**
     * The provider is queried once per get(), so each presenter gets whatever a<DistrictRanking>
     * the provider yields at that moment.
     */
    public final Provider<a<DistrictRanking>> consumerProvider;

    public DistrictRankingFactory(Provider<a<DistrictRanking>> consumerProvider) {
        this.consumerProvider = consumerProvider;
    }

    @Override
    public DistrictSinglePresenter get() {
        // velnoLiaClick is set before the instance is returned, so callers never see it unset.
        DistrictSinglePresenterImpl instance = new DistrictSinglePresenterImpl();
        instance.velnoLiaClick = consumerProvider.get();
        return instance;
    }
}
