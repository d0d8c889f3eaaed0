package app.ads.adfox

/**
 * Declares no members; implementers such as NativeAdLoaderSource define their own loading.
 */
interface AdBlockSource
