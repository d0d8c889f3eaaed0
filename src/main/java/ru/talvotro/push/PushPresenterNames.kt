package ru.talvotro.push

// The presenter MessagingService shows notifications through, and its factory: the notification
// interactor of app.notifications.
typealias PushPresenterImpl = app.notifications.di.NotificationInteractorImpl
typealias PushPresenterFactory = app.notifications.di.NotificationHelperProvider
