package app.inject.data.repo

/**
 * Declares no members. Token access depends on the implementing class.
 */
interface TokenProvider {
}
