package app.notifications.di

// The push pieces under the names the notification factories and the token handler use.
typealias NotificationDataSource = ru.talvotro.push.PushParserImpl
typealias MessagingInteractor = ru.talvotro.push.PushParser
