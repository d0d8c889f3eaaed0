// Stand-in for Yandex Mobile Ads' NativeGenericAd: a loaded native ad (the stand-in loader never makes one).
package com.yandex.mobile.ads.nativeads;

public interface NativeGenericAd {
    NativeAdAssets getAdAssets();

    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;
}
