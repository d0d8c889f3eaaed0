/*
 * Builds a RatingDistrictsPresenterImpl, sets its three event fields from separate providers and
 * returns it, giving TextFactory a filled presenter to wrap.
 */
package app.location.di.district.text;

import javax.inject.Provider;

import p1.c.a.a0.v0.a;

import dagger.internal.Factory;

import kotlin.Unit;

public final class TextStateFactory implements Factory<RatingDistrictsPresenter> {

    public final Provider<a<String>> titleProvider;
    public final Provider<a<Unit>> firstProvider;
    public final Provider<a<Unit>> secondProvider;

    public TextStateFactory(
            Provider<a<String>> titleProvider,
            Provider<a<Unit>> firstProvider,
            Provider<a<Unit>> secondProvider
    ) {
        this.titleProvider = titleProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public RatingDistrictsPresenter get() {
        RatingDistrictsPresenterImpl instance = new RatingDistrictsPresenterImpl();
        // titleProvider feeds searchInputEvent, firstProvider feeds openCategoryEvent and
        // secondProvider feeds openSortingEvent. Both Unit providers share a type, so swapping
        // them would still compile.
        instance.searchInputEvent = titleProvider.get();
        instance.openCategoryEvent = firstProvider.get();
        instance.openSortingEvent = secondProvider.get();
        return instance;
    }
}
