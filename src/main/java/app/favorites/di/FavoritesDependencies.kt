package app.favorites.di

import app.AppNavigator
import app.di.providers4.FavouritesDependencies
import app.navigation.Routable

/**
 * The dependencies FavoritesFragment takes from the component map: the app component, whose
 * getters take it as FavouritesDependencies.
 */
interface FavoritesDependencies : FavouritesDependencies {
    fun features(): AppNavigator

    fun activityIntentFactory(): Routable
}
