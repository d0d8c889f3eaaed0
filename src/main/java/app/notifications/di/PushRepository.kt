package app.notifications.di

/**
 * Declares no members; callers cast to PushRepositoryImpl to register tokens.
 */
interface PushRepository {
}
