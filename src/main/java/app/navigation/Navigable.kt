package app.navigation

/**
 * It declares nothing, so implementers gain only the type.
 */
interface Navigable {
}
