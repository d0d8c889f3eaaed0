package ru.talvotro.design

import app.input.mask.FormatResult
import app.input.mask.TextFormatter

/**
 * Keeps only the digits of the typed text (at most maxLength of them, without leading zeros) and
 * shows them in groups of three between the prefix and the postfix. Without digits the text is
 * empty, or "0" when an empty value is not allowed.
 */
class MaskedTextFormatter(
    private val prefix: String,
    private val postfix: String,
    private val maxLength: Int,
    private val allowEmptyNumericValue: Boolean
) : TextFormatter {

    override fun format(sequence: CharSequence, start: Int, count: Int, after: Int): FormatResult {
        val digits = sequence.filter { it.isDigit() }.trimStart('0').take(maxLength).toString()
        val value = digits.ifEmpty { if (allowEmptyNumericValue) "" else "0" }
        if (value.isEmpty()) {
            return FormatResult("", 0)
        }
        val grouped = value.reversed().chunked(3).joinToString("\u2009").reversed()
        return FormatResult(prefix + grouped + postfix, prefix.length + grouped.length)
    }
}
