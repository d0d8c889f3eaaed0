package ru.talvotro.saved_search.result.di

import app.AppNavigator
import app.feature.module.SavedSearchDeps
import app.navigation.Routable

/**
 * The dependencies SavedSearchResultActivity takes from the component map: the app component, whose getters take it as SavedSearchDeps.
 */
interface SavedSearchResultDependencies : SavedSearchDeps {
    fun features(): AppNavigator

    fun activityIntentFactory(): Routable
}
