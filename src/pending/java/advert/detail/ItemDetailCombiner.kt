/*
 * RxJava BiFunction that merges an item response and a second value into ViewPagerData via the
 * view model's mapItemResponse.
 */
package advert.detail

import ru.talvotro.api.entity.item.ItemResponse

class ItemDetailCombiner<T1, T2, R>(private val presenter: ItemViewModel) : io.reactivex.functions.BiFunction<ItemResponse, o1.b.b<*>, ViewPagerData> {
    override fun apply(detail: ItemResponse?, adverts: o1.b.b<*>?): ViewPagerData {
        return presenter.mapItemResponse(detail, adverts)
    }
}
