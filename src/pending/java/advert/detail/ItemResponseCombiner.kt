/*
 * Passes an item response and a second value, either of which may be null, to the view model's
 * mapItemResponse to build the pager data.
 */
package advert.detail

import ru.talvotro.api.entity.item.ItemResponse

class ItemResponseCombiner<T1, T2, R>(private val presenter: ItemViewModel) : io.reactivex.functions.BiFunction<ItemResponse, o1.b.b<*>, ViewPagerData> {
    override fun apply(itemResponse: ItemResponse?, adverts: o1.b.b<*>?): ViewPagerData {
        return presenter.mapItemResponse(itemResponse, adverts)
    }
}
