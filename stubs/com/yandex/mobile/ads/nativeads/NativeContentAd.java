// Stand-in for Yandex Mobile Ads' NativeContentAd.
package com.yandex.mobile.ads.nativeads;

public interface NativeContentAd extends NativeGenericAd {
}
