package app.ads.adfox

import com.yandex.mobile.ads.nativeads.NativeGenericAd
import o1.b.b
import r1.a.r

/**
 * Loads the native ad of an ad block; NativeAdLoaderSource implements it.
 */
interface AdBlockSource {
    fun loadNativeAd(blockId: String): r<b<NativeGenericAd>>
}
