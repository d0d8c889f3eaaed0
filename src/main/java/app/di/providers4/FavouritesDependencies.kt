package app.di.providers4

import app.base.BaseComponent
import app.crashreport.CrashReporter
import app.favorites.FavoritesBridge
import com.platform.android.analytics.AnalyticsTracker

/**
 * What the favourites' providers take from the app component beyond its common provision methods.
 */
interface FavouritesDependencies : BaseComponent, ComponentHolder {
    fun analytics(): AnalyticsTracker

    fun crashReporter(): CrashReporter

    fun favoritesBridge(): FavoritesBridge
}
