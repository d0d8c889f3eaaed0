/*
 * Fetches an advert item, an item by URL, or a seller's phone from the API as RxJava Singles.
 * Every call builds a request-id header provider, registers it with the shared header interceptor
 * and then builds the request. It attaches a doFinally step to remove the provider again. Network
 * work subscribes on schedulers.b().
 */
package advert.detail

import app.network.headers.HeaderInterceptor
import app.di.factory.RequestIdHeaderProvider
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.item.GetItemFilter
import ru.talvotro.api.entity.item.ItemResponse
import ru.talvotro.api.entity.item.PhoneResponse
import ru.talvotro.api.entity.item.ResultType

class ItemRemoteSource(private val api: TalvotroApi,
                       private val schedulers: p1.c.a.a0.b0,
                       private val headersInterceptor: HeaderInterceptor) : ItemSource {

    // Each request carries its own request id header, removed again once the request finishes
    override fun fetchItem(id: Long, filterType: String, userChangeFilter: String?, xRequestId: String): io.reactivex.Single<ItemResponse> {
        // The provider is added as soon as this method runs. Removal happens only through
        // doFinally, once the subscribed Single succeeds, fails or is disposed.
        return RequestIdHeaderProvider(xRequestId).let { provider ->
            headersInterceptor.addHeader(provider)
            api.getItem(GetItemFilter(id, filterType))
                .subscribeOn(schedulers.b())
                .doFinally(io.reactivex.functions.Action { headersInterceptor.removeHeader(provider) })
        }
    }

    override fun fetchItemByUrl(itemUrl: String, filterType: String?, xRequestId: String): io.reactivex.Single<ItemResponse> {
        // Same add-then-remove pattern as fetchItem, with a fresh provider per call.
        return RequestIdHeaderProvider(xRequestId).let { provider ->
            headersInterceptor.addHeader(provider)
            api.getItemByUrl(itemUrl)
                    .subscribeOn(schedulers.b())
                    .doFinally(io.reactivex.functions.Action { headersInterceptor.removeHeader(provider) })
        }
    }

    override fun fetchPhone(id: Long, itemType: ResultType, xRequestId: String): io.reactivex.Single<PhoneResponse> {
        // Same header handling as the item fetches, keyed by this call's request id.
        return RequestIdHeaderProvider(xRequestId).let { provider ->
            headersInterceptor.addHeader(provider)
            api.getPhone(id, itemType)
                    .subscribeOn(schedulers.b())
                    .observeOn(schedulers.c())
                    .doFinally(io.reactivex.functions.Action { headersInterceptor.removeHeader(provider) })
        }
    }
}
