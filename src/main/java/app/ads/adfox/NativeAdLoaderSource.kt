/*
 * Loads one native ad per subscription and reports every outcome as a success value. The listener
 * completes the Single, getParams supplies the block's request parameters, and a timeout with a
 * fallback gives subscribers a result within three seconds.
 */
package app.ads.adfox

import android.content.Context
import com.yandex.mobile.ads.AdRequest
import com.yandex.mobile.ads.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdLoaderConfiguration
import com.yandex.mobile.ads.nativeads.NativeAppInstallAd
import com.yandex.mobile.ads.nativeads.NativeContentAd
import com.yandex.mobile.ads.nativeads.NativeGenericAd
import com.yandex.mobile.ads.nativeads.NativeImageAd
import java.util.concurrent.TimeUnit
import o1.b.b
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

class NativeAdLoaderSource(private val context: Context) : AdBlockSource {

    override fun loadNativeAd(blockId: String): Single<b<NativeGenericAd>> {
        // This block runs on each subscription, so each subscriber starts its own loader and
        // request.
        val loadSingleEffectAd = io.reactivex.Single.create(SingleOnSubscribe<b<NativeGenericAd>> { em ->
            val listener = object :
                    NativeAdLoader.OnImageAdLoadListener {
                // A failed load still emits success, carrying the no-argument b.Companion.a()
                // value.
                override fun onAdFailedToLoad(error: AdRequestError) {
                    em.onSuccess(b.Companion.a())
                }

                // Each ad kind is upcast to NativeGenericAd, so all three callbacks emit the same
                // type.
                override fun onImageAdLoaded(nativeImageAd: NativeImageAd) {
                    em.onSuccess(b.Companion.a(nativeImageAd as NativeGenericAd))
                }

                override fun onContentAdLoaded(nativeContentAd: NativeContentAd) {
                    em.onSuccess(b.Companion.a(nativeContentAd as NativeGenericAd))
                }

                override fun onAppInstallAdLoaded(nativeAppInstallAd: NativeAppInstallAd) {
                    em.onSuccess(b.Companion.a(nativeAppInstallAd as NativeGenericAd))
                }
            }

            val configurationAd = NativeAdLoaderConfiguration.Builder(blockId, true)
                    .build()
            val loader = NativeAdLoader(context, configurationAd)
            loader.setNativeAdLoadListener(listener)
            loader.loadAd(AdRequest.builder().withParameters(getParams(blockId)).build())
        })
                .timeout(3000L, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(io.reactivex.Single.just(b.Companion.a()))
        // After 3000 ms the timeout errors, and onErrorResumeNext swaps any error for the
        // no-argument b.Companion.a() value; a callback arriving later is ignored by the disposed
        // emitter.
        return loadSingleEffectAd
    }

    /**
     * Unknown ids fall back to block eight: "R-M-XXXXXX-9" gets blockNineParams, while any
     * unlisted id gets blockEightParams.
     */
    fun getParams(idBlock: String): Map<String, String> =
            when (idBlock) {
                "R-M-XXXXXX-8" -> AdfoxParams.blockEightParams
                "R-M-XXXXXX-9" -> AdfoxParams.blockNineParams
                "R-M-XXXXXX-10" -> AdfoxParams.blockTenParams
                else -> AdfoxParams.blockEightParams
            }

}
