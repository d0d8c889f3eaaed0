/*
 * A list item carrying a native ad; its id is the given adId.
 */
package app.ads.adfox.banner

import com.yandex.mobile.ads.nativeads.NativeGenericAd

class AdfoxAdItem(
        val adId: Long,
        val nativeAd: NativeGenericAd
) : p1.c.c.c.a {

    override val id: Long
        get() = adId
}
