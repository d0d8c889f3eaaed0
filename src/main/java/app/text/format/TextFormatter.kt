/*
 * Marker type for text formatters; it declares no members.
 */
package app.text.format

interface TextFormatter {

}
