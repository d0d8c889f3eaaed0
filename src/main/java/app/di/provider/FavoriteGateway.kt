/*
 * Declares no members of its own beyond those of BaseComponent.
 */
package app.di.provider

import app.base.BaseComponent

interface FavoriteGateway : BaseComponent
