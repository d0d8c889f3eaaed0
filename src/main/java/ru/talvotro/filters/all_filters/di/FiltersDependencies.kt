package ru.talvotro.filters.all_filters.di

import app.base.BaseComponent

/**
 * The dependencies SearchFiltersFragment takes from the component map; the app component implements them.
 */
interface FiltersDependencies : BaseComponent
