/*
 * Declares a marker interface that adds no members to BaseComponent.
 */
package app.di.provider2

import app.base.BaseComponent

interface SearchFilterContract: BaseComponent
