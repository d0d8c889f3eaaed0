/*
 * Marker type for formatting rules; it declares no members.
 */
package app.text.format

interface FormatRule {

}
