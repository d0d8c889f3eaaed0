// Stand-in for Google Mobile Ads' NativeAd: a loaded native ad and its images (the stand-in loader never makes one).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
