package app.inject.data.repo

/**
 * The current session's token, sent in each request's meta block; null when nobody is signed in.
 */
interface TokenProvider {
    val token: String?
}
