/*
 * Copies each SearchAdvertItem field onto the card widget. It also wires the card tap and the
 * favorite button to the two injected consumers, each of which receives the bound item.
 */
package app.search.card

import p1.c.a.a0.v0.DismissConsumer
import ru.talvotro.api.entity.item.StationType

class SearchCardPresenterImpl(
        private val openAdvertConsumer: DismissConsumer<SearchAdvertItem>,
        private val favoritesConsumer: DismissConsumer<SearchAdvertItem>) :
        SearchCardPresenter {

    override fun bind(searchCardView: SearchCardView, item: SearchAdvertItem, position: Int) {
        // Only holders built by SearchCardDelegate's factory pass this cast.
        val viewHolder = searchCardView as SearchCardViewHolder
        viewHolder.view.setImage(item.image)
        viewHolder.view.setFavorite(item.favorite)
        viewHolder.view.setIsViewed(item.viewed)
        viewHolder.view.setPrice(item.price)
        viewHolder.view.setVerifiedSeller(item.verifiedSeller)
        viewHolder.view.setTitle(item.title)
        viewHolder.view.setAddress(item.address)
        // A null station yields a null name and null ids, and the type falls back to RAILWAY.
        viewHolder.view.setStation(item.station?.stationName, item.station?.stationIds, item.station?.stationType ?: StationType.RAILWAY)
        // Both lambdas capture this item, and rebinding a recycled holder replaces them;
        // SearchCardViewHolder.onUnbind clears the advert listener.
        viewHolder.view.setAdvertListener { openAdvertConsumer.accept(item) }
        viewHolder.view.setFavoriteClickListener { favoritesConsumer.accept(item) }
        viewHolder.view.setPremium(item.premium)
        viewHolder.view.setFavoriteVisible(item.favoriteVisible)
        viewHolder.view.setAddressVisible(item.addressVisible)
    }

}
