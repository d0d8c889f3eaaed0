package app.inject.data.repo

/**
 * The platform name sent in each request's meta block.
 */
interface PlatformProvider {
    val platform: String
}
