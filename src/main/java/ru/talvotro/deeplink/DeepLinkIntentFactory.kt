package ru.talvotro.deeplink

/** Turns a link into the intent of its screen. */
typealias DeepLinkIntentFactory = app.navigation.Navigable
