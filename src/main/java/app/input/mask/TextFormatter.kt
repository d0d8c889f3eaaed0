/*
 * Formats text after an edit, returning the new text and cursor.
 */
package app.input.mask

interface TextFormatter {
    fun format(sequence: CharSequence, start: Int, count: Int, after: Int): FormatResult
}
