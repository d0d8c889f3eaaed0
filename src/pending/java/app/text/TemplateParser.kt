/*
 * Scans text for double-brace placeholders and lets the link format rule rewrite each matched one
 * in the editable. The visitor must be an AttributedTextVisitor whose rule is a LinkFormatRule.
 */
package app.text

import android.text.Editable
import app.text.format.AttributedTextVisitor
import app.text.format.LinkFormatRule

class TemplateParser {

    // Replaces each {{name}} placeholder that has a matching attribute
    fun parse(text: String, visitor: TemplateVisitor): CharSequence {
        val editable = Editable.Factory.getInstance()
            .newEditable(text)
        // The early return is needed because the scan reads editable[0] before the loop.
        if (editable.isEmpty()) {
            return editable
        }

        // The sentinel is never a brace, so the first character cannot complete a delimiter pair.
        var prevChar = Char.MIN_HIGH_SURROGATE
        var curChar = editable[0]
        var startDelimiterIndex = -1
        var i = 0

        while (i < editable.length) {
            startDelimiterIndex = when {
                prevChar == '{' && curChar == '{' ->
                    i - 1
                // For "a{{x}}b", start is 1 and i is 5, which gives the name "x" and the template
                // "{{x}}"; a closing pair with no open pair is skipped.
                prevChar == '}' && curChar == '}' && startDelimiterIndex != -1 -> {
                    val cachedLength = editable.length
                    val attributeName = editable.subSequence(startDelimiterIndex + 2, i - 1)
                        .toString()
                    val attributedVisitor = visitor as AttributedTextVisitor
                    val template = editable.subSequence(startDelimiterIndex, i + 1).toString()
                    val attribute = attributedVisitor.text.attributes
                        .firstOrNull { it.name == attributeName }
                    if (attribute != null) {
                        (attributedVisitor.formatter.rule as LinkFormatRule).format(
                            editable,
                            startDelimiterIndex,
                            template,
                            attribute,
                            attributedVisitor.text
                        )
                    }
                    // Moves i by the replacement's length change so the scan resumes just after
                    // it; an unmatched name leaves the placeholder and resets start.
                    i += (editable.length - cachedLength)
                    -1
                }
                else -> startDelimiterIndex
            }
            i++
            prevChar = curChar
            curChar = if (i < editable.length) editable[i] else curChar
        }
        return editable
    }

    interface TemplateVisitor

}
