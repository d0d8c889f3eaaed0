package ru.talvotro.push

// MessagingService's graph under the names it builds it by: the notification factories and
// presenter of app.notifications.
typealias PushParserFactory = app.notifications.di.DataSourceProvider
internal typealias NotificationManagerFactory = app.notifications.component.NotificationManagerProvider
typealias PushPresenter = app.notifications.di.NotificationInteractor
typealias PushParserImpl = app.notifications.di.NotificationDataSource
