/*
 * Fills a similar-adverts row from its item and turns taps into keys. The keys go to two
 * name-qualified injected handlers: one for opening an advert, one for favorite clicks.
 */
package app.di.feature.map

import app.keys.ItemResultDetailsKey
import app.keys.ItemResultKey
import javax.inject.Inject
import javax.inject.Named
import app.ui.res.setTextOrHide
import ru.talvotro.api.entity.item.criteoProductId

class SimilarAdvertsPresenterImpl @Inject constructor() : SimilarAdvertsPresenter {

    /**
     * Injected into the field after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @field:Named("open_advert_click")
    lateinit var openAdvertClick: p1.c.a.a0.v0.a<ItemResultKey>

    @Inject
    @field:Named("add_to_favorites")
    lateinit var addToFavoritesClick: p1.c.a.a0.v0.a<ItemResultDetailsKey>

    override fun a(
            view: SimilarAdvertsView,
            item: SimilarAdvertsItem,
            position: Int
    ) {
        // The cast assumes the view is a SimilarAdvertsViewHolder, and any other
        // SimilarAdvertsView throws ClassCastException.
        with(view as SimilarAdvertsViewHolder) {
            similarResultsView.showItems(item.similarAdverts, item.isFavorite)

            similarResultsView.setItemClickListener { resultType, itemId ->
                openAdvertClick.a(ItemResultKey(itemId, resultType))
            }

            // Looks up the tapped advert in this bind's list to attach its criteoProductId. For
            // example, with adverts 5 and 7, a tap on 7 sends 7's id. An id missing from the list,
            // or a null dataSummary, sends null.
            similarResultsView.setFavoriteClickListener { resultType, itemId, isFavorite ->
                val criteoProductId = item.similarAdverts.firstOrNull { it.id == itemId }
                        ?.dataSummary?.criteoProductId
                addToFavoritesClick.a(ItemResultDetailsKey(itemId, resultType, isFavorite, criteoProductId))
            }
            setTextOrHide(titleView, item.title, false)
        }
    }
}
