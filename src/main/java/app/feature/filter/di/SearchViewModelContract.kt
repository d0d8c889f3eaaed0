/*
 * Marker interface that extends BaseComponent and declares no members of its own.
 */
package app.feature.filter.di

import app.base.BaseComponent

interface SearchViewModelContract : BaseComponent
