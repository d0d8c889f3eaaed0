package ru.talvotro.deeplink.links

/** A link to a saved search's new results. */
typealias SavedSearchLink = app.navigation.link.NewSavedSearchLink
