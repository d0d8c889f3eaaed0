package ru.talvotro.saved_search.change_saved_search.redesign.di

import app.filters.adapter.mapping.di.SavedSearchViewModelContract

/**
 * The dependencies ChangeSavedSearchFiltersFragment takes from the component map: the app component, whose getters take it as SavedSearchViewModelContract.
 */
interface ChangeSavedSearchFiltersDependencies : SavedSearchViewModelContract
