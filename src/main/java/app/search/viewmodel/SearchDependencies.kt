package app.search.viewmodel

import android.content.Context
import app.AppNavigator
import app.base.BaseComponent

/**
 * The dependencies SearchFragment takes from the component map; the app component implements them.
 */
interface SearchDependencies : BaseComponent {
    fun features(): AppNavigator

    fun getContext(): Context
}
