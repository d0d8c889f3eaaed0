package app.enummap.item

import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import com.yandex.mobile.ads.nativeads.NativeGenericAd
import o1.b.b
import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.Item

/**
 * Turns an advert into the rows of its screen; ItemFeedBuilder implements it.
 */
interface AdvertConverter {
    fun convert(item: Item, nativeAd: b<out NativeGenericAd>, selectedPosition: Int): ItemList<FilterItem>
}
