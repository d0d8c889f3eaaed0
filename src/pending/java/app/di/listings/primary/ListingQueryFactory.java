/*
 * Builds the DemolitionHousePresenter from an a<KClass<?>> and an a<Unit>. Each is pulled from its
 * provider on every get and passed to provideDemolitionHousePresenter. The a<Unit> type matches
 * what ListingFactory supplies, and the resulting presenter is the type ListingDetailFactory
 * consumes.
 */
package app.di.listings.primary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.redesign.demolition.house.DemolitionHousePresenter;
import kotlin.Unit;
import kotlin.reflect.KClass;

/**
 * Supplies the demolition house presenter from two streams, one of KClass<?> values and one of m
 * values.
 */
public final class ListingQueryFactory implements Factory {
    public final DemolitionHouseModule module;

    public final Provider<p1.c.a.a0.v0.a<KClass<?>>> filterProvider;

    public final Provider<p1.c.a.a0.v0.a<Unit>> listingProvider;

    public ListingQueryFactory(DemolitionHouseModule demolitionHouseModule, Provider<p1.c.a.a0.v0.a<KClass<?>>> provider, Provider<p1.c.a.a0.v0.a<Unit>> provider2) {
        this.module = demolitionHouseModule;
        this.filterProvider = provider;
        this.listingProvider = provider2;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so filterProvider.get runs before
        // listingProvider.get. A null presenter throws NullPointerException on the next line.
        DemolitionHousePresenter presenter = module.provideDemolitionHousePresenter(this.filterProvider.get(), this.listingProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
