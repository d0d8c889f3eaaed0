package app.inject.data.repo

/**
 * Declares no members. getTimezoneId exists only on TimezoneProviderImpl.
 */
interface TimezoneProvider {
}
