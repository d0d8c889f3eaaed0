package ru.talvotro.appcommon.infrastructure.providers.ads;

import com.yandex.mobile.ads.nativeads.NativeContentAd;

/**
 * The Yandex ad slots of the result lists and the listing details. Ads are a plain stand-in here:
 * no ad service is called, so no slot ever holds an ad and the screens show none.
 */
public class AdsRefresher {

    private static AdsRefresher instance;

    public static AdsRefresher getInstance() {
        if (instance == null) {
            instance = new AdsRefresher();
        }
        return instance;
    }

    /** Forgets the slots' ads so that new results get new ones; there are none to forget. */
    public void reset() {
    }

    public boolean hasAd(YandexAdSlots slot) {
        return false;
    }

    public NativeContentAd getAd(YandexAdSlots slot) {
        return null;
    }
}
