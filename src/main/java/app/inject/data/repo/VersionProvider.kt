package app.inject.data.repo

/**
 * Declares no members. VersionProviderImpl exposes its injected AppBuildInfo instead.
 */
interface VersionProvider {
}
