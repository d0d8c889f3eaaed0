package ru.talvotro.saved_search.settings.di

import app.alerts.di.provider.SavedSearchContract

/**
 * The dependencies SavedSearchSettingsActivity takes from the component map: the app component, whose getters take it as SavedSearchContract.
 */
interface SavedSearchSettingsDependencies : SavedSearchContract
