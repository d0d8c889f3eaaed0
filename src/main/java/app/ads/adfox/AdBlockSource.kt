package app.ads.adfox

import com.yandex.mobile.ads.nativeads.NativeGenericAd
import io.reactivex.Single
import o1.b.b

/**
 * Loads the native ad of an ad block; an empty value when there is none.
 */
interface AdBlockSource {
    fun loadNativeAd(blockId: String): Single<b<NativeGenericAd>>
}
