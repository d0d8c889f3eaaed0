package ru.talvotro.appcommon.infrastructure.providers.ads;

import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.nativeads.NativeContentAd;
import com.yandex.mobile.ads.nativeads.NativeContentAdView;

/**
 * Binds a loaded Yandex content ad into its container view; an ad that fails to bind leaves the
 * container hidden.
 */
public final class YandexAdBinder {

    private YandexAdBinder() {
    }

    public static void bind(NativeContentAdView adView, NativeContentAd ad) {
        try {
            ad.bindNativeAd(new NativeAdViewBinder.Builder(adView).build());
        } catch (NativeAdException e) {
            adView.setVisibility(android.view.View.GONE);
        }
    }
}
