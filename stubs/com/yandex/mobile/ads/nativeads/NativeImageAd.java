// Stand-in for Yandex Mobile Ads' NativeImageAd.
package com.yandex.mobile.ads.nativeads;

public interface NativeImageAd extends NativeGenericAd {
}
