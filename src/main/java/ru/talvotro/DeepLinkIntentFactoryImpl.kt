package ru.talvotro

/** The deep-link intent factory: the app's link resolver. */
typealias DeepLinkIntentFactoryImpl = app.di.LinkIntentResolver
