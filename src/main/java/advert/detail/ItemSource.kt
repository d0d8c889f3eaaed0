package advert.detail

import ru.talvotro.api.entity.item.ItemResponse
import ru.talvotro.api.entity.item.PhoneResponse
import ru.talvotro.api.entity.item.ResultType

/**
 * Where the advert screen gets its item and the seller's phone; ItemRemoteSource implements it.
 */
interface ItemSource {
    fun fetchItem(itemId: Long, filterType: String, sessionKey: String?, requestId: String): io.reactivex.Single<ItemResponse>

    fun fetchItemByUrl(url: String, sessionKey: String?, requestId: String): io.reactivex.Single<ItemResponse>

    fun fetchPhone(itemId: Long, type: ResultType, requestId: String): io.reactivex.Single<PhoneResponse>
}
