/*
 * Pairs formatted text with the cursor offset to place after it.
 */
package app.input.mask

class FormatResult(val value: CharSequence, val cursorPosition: Int)
