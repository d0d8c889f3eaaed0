package app.navigation

/**
 * It has no members, so implementing it adds no behaviour.
 */
interface Linkable {
}
