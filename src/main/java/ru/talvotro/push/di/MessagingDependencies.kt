package ru.talvotro.push.di

import app.notifications.component.NotificationComponent

/**
 * The dependencies MessagingService takes from the component map: the app component, whose getters take it as NotificationComponent.
 */
interface MessagingDependencies : NotificationComponent
