package app.navigation

/**
 * It has no members and acts purely as a marker type.
 */
interface Deeplinkable {
}
