package app.inject.data.repo

/**
 * The app version sent in each request's meta block.
 */
interface VersionProvider {
    val appVersion: String?
}
