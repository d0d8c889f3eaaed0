package app.search.filter.di

import app.base.BaseComponent

/**
 * The dependencies MainFiltersFragment takes from the component map; the app component implements them.
 */
interface MainFiltersDependencies : BaseComponent
