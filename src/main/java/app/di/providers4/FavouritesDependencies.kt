package app.di.providers4

import app.base.BaseComponent

/**
 * Adds no members beyond those of BaseComponent.
 */
interface FavouritesDependencies : BaseComponent {

}
