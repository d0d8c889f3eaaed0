/*
 * Builds the Intents that Routable asks for, one factory method per screen. Most methods point an
 * explicit Intent at an activity class and add extras under fixed string keys. Some hand the work
 * to ScreenIntents or LocationIntents instead. The receiving screens must read the same keys, with
 * types that match the ones put here. Every Intent is built from the application context, so the
 * factory holds no Activity. The features argument is not stored.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.location.di.LocationIntents
import app.navigation.Routable
import ru.talvotro.static_page.StaticPageActivity
import app.navigation.link.AdvertLink
import app.navigation.link.SearchLink
import javax.inject.Inject
import app.AppNavigator
import ru.talvotro.advert.advert.AdvertActivity
import ru.talvotro.yandex_map_talvotro.activity.MapFullscreenActivity
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.Location
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.app.R
import ru.talvotro.auth.login.LoginActivity
import ru.talvotro.auth.start_registration.StartRegistrationActivity
import ru.talvotro.contact_us.rate_this_app.RatingFeedbackActivity
import ru.talvotro.filters.all_filters.FiltersActivity
import ru.talvotro.saved_search.result.SavedSearchResultActivity
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity
import ru.talvotro.search_old.SearchActivity

class AppIntentFactory @Inject constructor(context: Context, features: AppNavigator) :
  Routable {
  /**
   * Keeps the application context rather than the injected one, so a singleton factory cannot keep
   * an Activity alive.
   */
  val context: Context =
    context.applicationContext

  /**
   * The new Intent targets LoginActivity, and ScreenIntents.withExtrasOf is also given the
   * caller's intent.
   */
  override fun createLoginIntent(intent: Intent): Intent =
    ScreenIntents.withExtrasOf(Intent(context, LoginActivity::class.java), intent)

  /**
   * Names the launcher by a class-name string, so no import of that class is needed.
   */
  override fun createLauncherIntent(): Intent = Intent().apply {
    setClassName(context, "ru.talvotro.Launcher")
    // If the launcher already runs in the task, CLEAR_TOP finishes the activities above it.
    // SINGLE_TOP then hands this Intent to the existing instance instead of creating a new one.
    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
  }


  /**
   * The arguments null and 2 are passed through to ScreenIntents.loginIntent unchanged.
   */
  override fun createDefaultIntent(): Intent =
    ScreenIntents.loginIntent(context, null, 2)

  /**
   * The explicit null "login" extra sets the key with no value. The caller's intent is then passed
   * along with it to ScreenIntents.withExtrasOf.
   */
  override fun createStartRegistrationIntent(intent: Intent): Intent =
    ScreenIntents.withExtrasOf(
      Intent(context, StartRegistrationActivity::class.java)
        .putExtra("login", null as String?),
      intent
    )

  override fun createSearchIntent(
    searchFilters: SearchItemsFilter,
    order: Order?,
    searchScreenLink: SearchLink?,
    advertScreenLink: AdvertLink?
  ): Intent {
    // Nullable order and links are still put, so a missing value shows up as a null extra under
    // the key.
    return Intent(context, SearchActivity::class.java).apply {
      putExtra("search_item_filter", searchFilters)
      putExtra("order", order)
      putExtra("search_screen_link", searchScreenLink)
      putExtra("advert_screen_link", advertScreenLink)
    }
  }

  /**
   * Area screens are built by LocationIntents rather than by this class.
   */
  override fun createAreaIntent(areaId: Int, areaType: AreaType): Intent {
    return LocationIntents.singleRatingIntent(context, areaId, areaType)
  }

  override fun createSavedSearchResultIntent(
    savedSearch: SavedSearch,
    order: Order?
  ): Intent {
    return Intent(context, SavedSearchResultActivity::class.java).apply {
      putExtra("saved_search", savedSearch)
      putExtra("order", order)
    }
  }

  override fun createFiltersIntent(filter: SearchItemsFilter, order: Order?): Intent {
    return Intent(context, FiltersActivity::class.java).apply {
      putExtra("search_item_filter", filter)
      putExtra("order", order)
    }
  }

  override fun createChangeSavedSearchFiltersIntent(savedSearch: SavedSearch): Intent =
    Intent(context, ChangeSavedSearchFiltersActivity::class.java)
      .putExtra("saved_search", savedSearch)

  override fun createFilterAreaIntent(filterArea: FilterArea): Intent =
    LocationIntents.regionIntent(context, filterArea)

  override fun createSavedSearchSettingsIntent(
    savedSearchId: Int?,
    savedSearchName: String?,
    isSavedSearchSubscribed: Boolean?,
    savedSearchAlertSchedule: AlertSchedule?,
    savedSearchFilter: SearchItemsFilter?
  ): Intent =
    Intent(context, SavedSearchSettingsActivity::class.java).apply {
      // Nullable Int and Boolean arguments resolve to the Serializable overload of putExtra. The
      // receiver must therefore read them with getSerializableExtra, not getIntExtra or
      // getBooleanExtra.
      putExtra("saved_search_id", savedSearchId)
      // The search name is stored under the "saved_search_description" key.
      putExtra("saved_search_description", savedSearchName)
      putExtra("saved_search_is_subscribed", isSavedSearchSubscribed)
      putExtra("saved_search_alert_schedule", savedSearchAlertSchedule)
      putExtra("saved_search_filters", savedSearchFilter)
    }

  /**
   * Returns whatever ScreenIntents.advertIntent gives, which may be null.
   */
  override fun createFilterTypeIntent(longValue: Long, filterType: String): Intent? =
    ScreenIntents.advertIntent(context, longValue, filterType)

  /**
   * May be null, as ScreenIntents.districtReviewsIntent decides.
   */
  override fun createAreaTypeIntent(id: Int, areaType: AreaType): Intent? =
    ScreenIntents.districtReviewsIntent(context, id, areaType)


  override fun createAdvertIntent(advertScreenLink: AdvertLink): Intent {
    return Intent(context, AdvertActivity::class.java)
      .putExtra("advert_screen_link", advertScreenLink)
  }

  /**
   * The title may be null, and the extra is then put as null.
   */
  override fun createStaticPageIntent(pageId: Int, title: String?): Intent {
    return Intent(context, StaticPageActivity::class.java)
      .putExtra("key_id", pageId)
      .putExtra("key_title", title)
  }

  override fun createRatingFeedbackIntent(rating: Int): Intent {
    return Intent(context, RatingFeedbackActivity::class.java)
      .putExtra("key_rating", rating)
  }

  override fun createMapFullscreenIntent(location: Location): Intent {
    return Intent(context, MapFullscreenActivity::class.java).putExtra("location", location)
  }

  // Custom Tabs view intent for the farewell link, built with the extras the Custom Tabs builder sets
  override fun createCustomTabsIntent(): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    val bundle = Bundle()
    val sdkInt = Build.VERSION.SDK_INT
    // Intent has no putBinder, so the session key goes in through a Bundle. Custom Tabs looks for
    // this key being present, and a null binder means no bound session.
    bundle.putBinder("android.support.customtabs.extra.SESSION", null)
    intent.putExtras(bundle)
    // The toolbar colour is resolved from the app's colour resources at build time.
    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", androidx.core.content.ContextCompat.getColor(context, R.color.avito_white))
    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
    // The data URI is set last, on the intent taken from the a field of the returned object.
    return n1.c.b.c(intent, null).a
      .setData(Uri.parse("https://app.adjust.com/ADJUST_TRACKER_TOKEN?deeplink=app.example%3A%2F%2F1%2Fitems%2Fsearch%3FcategoryId%3D4"))
  }

}
