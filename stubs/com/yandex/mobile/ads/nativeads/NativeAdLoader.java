// Stand-in for Yandex Mobile Ads' NativeAdLoader: no ad service is reached, so every load answers "no ad"
// (AdRequestError code 4, no fill) through the listener.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;

public class NativeAdLoader {
    public interface OnLoadListener {
        void onAdFailedToLoad(AdRequestError error);

        void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd);

        void onContentAdLoaded(NativeContentAd nativeContentAd);
    }

    public interface OnImageAdLoadListener extends OnLoadListener {
        void onImageAdLoaded(NativeImageAd nativeImageAd);
    }

    private final NativeAdLoaderConfiguration configuration;
    private OnLoadListener listener;

    public NativeAdLoader(Context context, NativeAdLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    public void setNativeAdLoadListener(OnImageAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * No fill is reported before loadAd returns, on the caller's thread, unlike the SDK, which
     * answers only after a network load.
     */
    public void loadAd(AdRequest adRequest) {
        if (listener != null) {
            listener.onAdFailedToLoad(new AdRequestError(AdRequestError.Code.NO_FILL,
                    "No ad for block " + configuration.getBlockId()));
        }
    }
}
