// Stand-in for Google Mobile Ads' AdRequest: its "no fill" error code (an ad request itself is PublisherAdRequest here).
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }
}
