/*
 * Declares the app's feature toggles as delegated properties, each built by FeatureDelegate from a
 * key, a default and a remote flag, and hands them to the rest of the app. Public toggles are used
 * by callers as Toggle objects. Private ones are reached only through the wrappers further down.
 * Some wrappers return the Toggle itself, and others invoke it and return the value it holds at
 * that moment. Several members can share one key, so a change to a key's value shows up under
 * every name that reads it.
 */
package app

import com.fenrozo.android.toggles.Toggle

/**
 * The app's feature toggles, each with its key and default; a stored or remote value replaces the
 * default through the transformers that subclasses add.
 */
open class Features : p1.c.a.f() {

    /**
     * Property names and keys differ in places (blurPremiumAdverts is blur_premium, rateApp is
     * rate_app_dialog, useNewValidator is new_event_validator), so look up a toggle's stored or
     * remote value by its key string.
     */
    private val advertDeepLink: Toggle<Boolean> by FeatureDelegate("advert_deep_link", true, remote = true)
    private val searchDeepLink: Toggle<Boolean> by FeatureDelegate("search_deep_link", true, remote = true)
    private val analytics: Toggle<Boolean> by FeatureDelegate("analytics", true, remote = true)
    /**
     * This one defaults to false, unlike most around it; sendingDisabled() returns it unchanged,
     * so callers get true only once a stored or remote value sets it.
     */
    private val analyticsSendingDisabled: Toggle<Boolean> by FeatureDelegate("analytics_sending_disabled", false, remote = true)
    private val blurPremiumAdverts: Toggle<Boolean> by FeatureDelegate("blur_premium", false, remote = true)
    private val buyerEvent: Toggle<Boolean> by FeatureDelegate("buyer_event", true, remote = true)
    private val clickStreamAnalytics: Toggle<Boolean> by FeatureDelegate("click_stream_analytics", true, remote = true)
    /**
     * This is one of five declarations here with remote = false; the others are device_id,
     * enabled_check, migrate_favorites and remote_features.
     */
    private val clickStreamDev: Toggle<Boolean> by FeatureDelegate("click_stream_dev", false, remote = false)
    private val costCompare: Toggle<Boolean> by FeatureDelegate("cost_compare", true, remote = true)
    private val locationMap: Toggle<Boolean> by FeatureDelegate("location_map", true, remote = true)
    private val nativeAds: Toggle<Boolean> by FeatureDelegate("native_ads", true, remote = true)
    private val nativeAdsSearch: Toggle<Boolean> by FeatureDelegate("native_ads_in_search", true, remote = true)
    private val similarAdvertsPromotion: Toggle<Boolean> by FeatureDelegate("similar_adverts_promotion", true, remote = true)
    private val premiumPromotion: Toggle<Boolean> by FeatureDelegate("premium_promotion", true, remote = true)
    private val phoneNumber: Toggle<Boolean> by FeatureDelegate("phone_number", true, remote = true)
    private val deviceId: Toggle<String> by FeatureDelegate("device_id", "", remote = false)
    private val enabledCheckToggle: Toggle<Boolean> by FeatureDelegate("enabled_check", true, remote = false)
    private val fcmPush: Toggle<Boolean> by FeatureDelegate("fcm_push", true, remote = true)
    private val filtersSavingToggle: Toggle<Boolean> by FeatureDelegate("filters_saving", true, remote = true)
    private val searchWithCounter: Toggle<Boolean> by FeatureDelegate("search_with_counter", true, remote = true)
    private val search: Toggle<Boolean> by FeatureDelegate("search", true, remote = true)
    private val newSearch: Toggle<Boolean> by FeatureDelegate("new_search", true, remote = true)
    private val sotkaMode: Toggle<Boolean> by FeatureDelegate("sotka_mode", false, remote = true)
    private val migrateFavorites: Toggle<Boolean> by FeatureDelegate("migrate_favorites", true, remote = false)
    private val rateAfterUpdate: Toggle<Boolean> by FeatureDelegate("rate_after_update", true, remote = true)
    private val rateApp: Toggle<Boolean> by FeatureDelegate("rate_app_dialog", true, remote = true)
    private val farewellDialog: Toggle<Boolean> by FeatureDelegate("farewell_dialog", false, remote = true)
    private val keepMapArea: Toggle<Boolean> by FeatureDelegate("keep_map_area", false, remote = true)
    private val filtersReadiness: Toggle<Boolean> by FeatureDelegate("filters_readiness", true, remote = true)
    private val redesign: Toggle<Boolean> by FeatureDelegate("redesign", true, remote = true)
    private val redesignFirstToggle: Toggle<Boolean> by FeatureDelegate("redesign_first", true, remote = true)

    /**
     * Public toggles go to callers as Toggle objects, while the private ones above reach callers
     * only through the wrappers below.
     */
    val crashAnalyticsEnabled: Toggle<Boolean> by FeatureDelegate("crash_analytics", true, remote = true)
    val editableFilters: Toggle<Boolean> by FeatureDelegate("editable_filters", true, remote = true)
    val extendedFilters: Toggle<Boolean> by FeatureDelegate("extended_filters", true, remote = true)
    val totalAdvertsCount: Toggle<Boolean> by FeatureDelegate("total_adverts_count", true, remote = true)
    val mapBoundsInList: Toggle<Boolean> by FeatureDelegate("map_bounds_in_list", true, remote = true)
    val remoteFeatures: Toggle<Boolean> by FeatureDelegate("remote_features", true, remote = false)
    val velnoLiaEnabled: Toggle<Boolean> by FeatureDelegate("velnolia", true, remote = true)
    val statsdUrl: Toggle<String> by FeatureDelegate("statsd_url", "", remote = true)
    val statsdGzipEnabled: Toggle<Boolean> by FeatureDelegate("statsd_gzip", true, remote = true)
    val useNewValidator: Toggle<Boolean> by FeatureDelegate("new_event_validator", true, remote = true)

    /**
     * These aliases give out a private toggle's object under another name: filtersSaving and
     * isFiltersSavingEnabled() share filters_saving, and showRateDialog and rateAppDialog() share
     * rate_app_dialog.
     */
    val filtersSaving: Toggle<Boolean>
        get() = filtersSavingToggle
    val showRateDialog: Toggle<Boolean>
        get() = rateApp
    val showFarewellDialog: Toggle<Boolean>
        get() = farewellDialog
    val redesignEnabled: Toggle<Boolean>
        get() = redesign
    /**
     * The getter calls mapCaching() on every read and has no delegated toggle of its own.
     */
    val mapCachingEnabled: Toggle<Boolean>
        get() = mapCaching()

    /**
     * Each Boolean wrapper invokes its toggle on every call, so it gives the value current at that
     * moment and never a cached one.
     */
    fun advertDeepLinkEnabled(): Boolean = advertDeepLink()
    fun searchDeepLinkEnabled(): Boolean = searchDeepLink()
    fun analyticsEnabled(): Boolean = analytics()
    fun sendingDisabled(): Boolean = analyticsSendingDisabled()
    fun blurPremium(): Boolean = blurPremiumAdverts()
    fun buyerEventEnabled(): Boolean = buyerEvent()
    fun clickStreamAnalyticsAvailable(): Boolean = clickStreamAnalytics()
    fun clickStreamDevEnabled(): Boolean = clickStreamDev()
    fun costCompareEnabled(): Boolean = costCompare()
    fun locationMapEnabled(): Boolean = locationMap()
    fun nativeAdsEnabled(): Boolean = nativeAds()
    /**
     * This returns the toggle, not its value, unlike the wrappers around it, so callers must
     * invoke it to read native_ads_in_search.
     */
    fun nativeAdsInSearch(): Toggle<Boolean> = nativeAdsSearch
    fun similarAdvertsPromotionEnabled(): Boolean = similarAdvertsPromotion()
    fun isPremiumPromotionAvailable(): Boolean = premiumPromotion()
    fun phoneNumberEnabled(): Boolean = phoneNumber()

    /** A device id to use instead of the device's own; blank leaves the device's. */
    fun deviceIdSource(): String = deviceId()
    fun enabledCheck(): Toggle<Boolean> = enabledCheckToggle
    /**
     * Three members read fcm_push: this one gives the toggle, and isNeedUseFcmPush() and
     * pushViaFCM() give its current value.
     */
    fun fcmPushRegistrationEnabled(): Toggle<Boolean> = fcmPush
    fun isNeedUseFcmPush(): Boolean = fcmPush()
    fun pushViaFCM(): Boolean = fcmPush()
    fun isFiltersSavingEnabled(): Boolean = filtersSavingToggle()
    fun isSearchWithCounterEnabled(): Boolean = searchWithCounter()
    fun isSearchEnabled(): Boolean = search()
    fun newSearchEnabled(): Boolean = newSearch()

    /** Plot areas in hundreds of square metres instead of square metres. */
    fun isSotkaMode(): Boolean = sotkaMode()
    fun isNeedMigrateFavorites(): Boolean = migrateFavorites()
    /**
     * This reads rate_after_update, which is a different key from the rate_app_dialog behind
     * rateAppDialog().
     */
    fun isNeedUpdateAfter(): Boolean = rateAfterUpdate()
    fun rateAppDialog(): Toggle<Boolean> = rateApp
    fun keepMapAreaFlag(): Toggle<Boolean> = keepMapArea
    fun readiness(): Toggle<Boolean> = filtersReadiness
    /**
     * redesign_first is a separate key from the redesign key that redesignEnabled gives out.
     */
    fun redesignFirst(): Toggle<Boolean> = redesignFirstToggle
}
