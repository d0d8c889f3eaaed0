package ru.talvotro.push.di

// What MessagingService takes from its dependencies, under the names it takes it by: the
// notification component's getters.
typealias ParserInputGetter = app.notifications.component.SerializerProvider
typealias ParserConfigGetter = app.notifications.component.CacheProvider
typealias PresenterContextGetter = app.notifications.component.ContextProvider
typealias NotificationSourceGetter = app.notifications.component.ApplicationProvider
typealias ChannelSourceGetter = app.notifications.component.ResourcesProvider
typealias PresenterConfigGetter = app.notifications.component.ComponentEntryProvider
typealias NotificationChannelFactory = app.notifications.di.ResourceWrapperProvider
