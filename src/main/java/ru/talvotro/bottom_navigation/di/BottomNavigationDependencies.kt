package ru.talvotro.bottom_navigation.di

import app.AppNavigator
import app.account.AccountStorage
import app.base.BaseComponent
import com.platform.android.analytics.AnalyticsTracker

/**
 * The dependencies BottomNavigationActivity takes from the component map; the app component implements them.
 */
interface BottomNavigationDependencies : BaseComponent {
    fun features(): AppNavigator

    fun analytics(): AnalyticsTracker

    fun accountStorage(): AccountStorage
}
