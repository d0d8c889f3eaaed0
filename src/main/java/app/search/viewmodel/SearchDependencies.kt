package app.search.viewmodel

import android.content.Context
import app.AppNavigator
import app.base.BaseComponent
import app.navigation.Routable

/**
 * The dependencies SearchFragment takes from the component map; the app component implements them.
 */
interface SearchDependencies : BaseComponent {
    fun features(): AppNavigator

    fun activityIntentFactory(): Routable

    fun getContext(): Context
}
