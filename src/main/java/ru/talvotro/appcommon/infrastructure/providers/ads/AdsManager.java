package ru.talvotro.appcommon.infrastructure.providers.ads;

/**
 * The DFP ad slots of the result lists. Ads are a plain stand-in here: no ad service is called,
 * so no slot ever holds an ad and the lists show none.
 */
public class AdsManager {

    private static AdsManager instance;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** Forgets the slots' ads so that new results get new ones; there are none to forget. */
    public void reset() {
    }
}
