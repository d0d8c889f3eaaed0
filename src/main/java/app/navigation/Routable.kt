package app.navigation

/**
 * It declares no members and serves only as a type marker.
 */
interface Routable
