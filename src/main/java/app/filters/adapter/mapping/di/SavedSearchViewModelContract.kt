/*
 * Declares a marker interface that adds no members to BaseComponent.
 */
package app.filters.adapter.mapping.di

import app.base.BaseComponent

interface SavedSearchViewModelContract: BaseComponent
