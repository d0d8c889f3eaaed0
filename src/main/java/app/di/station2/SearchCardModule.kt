/*
 * Wires up the search result list. Two separate DismissConsumer instances take card taps and
 * favorite taps. SearchCardPresenterImpl receives both consumers, and SearchCardDelegate and
 * AdvertsCountDelegate wrap the card and count presenters as Blueprint instances.
 */
package app.di.station2

import android.content.res.Resources
import app.search.card.AdvertsCountDelegate
import app.search.card.AdvertsCountPresenter
import app.search.card.SearchAdvertItem
import app.search.card.SearchCardDelegate
import app.search.card.SearchCardPresenter
import app.search.card.SearchCardPresenterImpl
import javax.inject.Named
import p1.c.a.a0.v0.DismissConsumer
import p1.c.c.c.Blueprint

class SearchCardModule(@JvmField val resources: Resources) {

    /**
     * Both consumers share the type DismissConsumer<SearchAdvertItem>, so only this qualifier
     * string tells them apart, and it must match the parameter annotations of
     * provideSearchCardPresenter.
     */
    @Named("open_advert_clicks")
    fun provideOpenAdvertClicks(): DismissConsumer<SearchAdvertItem> = DismissConsumer()

    fun provideSearchCardDelegate(presenter: SearchCardPresenter): Blueprint<*, *> = SearchCardDelegate(presenter)

    @Named("favorites_clicks")
    fun provideFavoritesClicks(): DismissConsumer<SearchAdvertItem> = DismissConsumer()

    /**
     * The order is fixed by SearchCardPresenterImpl's constructor: the first consumer gets card
     * taps and the second gets favorite taps, so swapping them misroutes the clicks.
     */
    fun provideSearchCardPresenter(
            @Named("open_advert_clicks") advertOpenClick: DismissConsumer<SearchAdvertItem>,
            @Named("favorites_clicks") favoritesConsumer: DismissConsumer<SearchAdvertItem>):
            SearchCardPresenter =
            SearchCardPresenterImpl(advertOpenClick, favoritesConsumer)

    fun provideAdvertsCountDelegate(presenter: AdvertsCountPresenter): Blueprint<*, *> = AdvertsCountDelegate(presenter)

}
