// Stand-in for Yandex Mobile Ads' NativeAdViewBinder: names the views an ad's assets go into (no ad ever
// loads here, so nothing is bound through it).
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.TextView;

public final class NativeAdViewBinder {
    private final View nativeAdView;

    private NativeAdViewBinder(View nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    public View getNativeAdView() {
        return nativeAdView;
    }

    public static final class Builder {
        private final View nativeAdView;

        public Builder(View nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        public Builder setMediaView(MediaView view) {
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            return this;
        }

        public Builder setAgeView(TextView view) {
            return this;
        }

        public Builder setTitleView(TextView view) {
            return this;
        }

        public Builder setBodyView(TextView view) {
            return this;
        }

        public Builder setWarningView(TextView view) {
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(nativeAdView);
        }
    }
}
