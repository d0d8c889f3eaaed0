package ru.talvotro.filters.all_filters.di

import app.di.providers2.SearchFilterContract
import app.navigation.Routable

/**
 * The dependencies FiltersActivity takes from the component map; the app component implements them.
 */
interface FiltersDependencies : SearchFilterContract {
    fun activityIntentFactory(): Routable
}
