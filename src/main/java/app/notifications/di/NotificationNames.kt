package app.notifications.di

// The push pieces under the names the notification factories and the token handler use.
typealias MessagingInteractor = ru.talvotro.push.PushParser
