package app.inject.data.repo

/**
 * Declares no members. The platform value lives only on PlatformProviderImpl.
 */
interface PlatformProvider {
}
