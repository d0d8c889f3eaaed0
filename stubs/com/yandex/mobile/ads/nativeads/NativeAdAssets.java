// Stand-in for Yandex Mobile Ads' NativeAdAssets: the texts of a native ad.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdAssets {
    String getBody();

    String getCallToAction();
}
