// Stand-in for Yandex Mobile Ads' NativeAdLoaderConfiguration: the ad block id.
package com.yandex.mobile.ads.nativeads;

public final class NativeAdLoaderConfiguration {
    private final String blockId;

    private NativeAdLoaderConfiguration(String blockId) {
        this.blockId = blockId;
    }

    public String getBlockId() {
        return blockId;
    }

    public static final class Builder {
        private final String blockId;

        /**
         * The image-loading flag is dropped, unlike the SDK, where it decides whether images load
         * automatically.
         */
        public Builder(String blockId, boolean shouldLoadImagesAutomatically) {
            this.blockId = blockId;
        }

        public NativeAdLoaderConfiguration build() {
            return new NativeAdLoaderConfiguration(blockId);
        }
    }
}
