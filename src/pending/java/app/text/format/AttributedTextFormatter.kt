/*
 * Formats attributed text by parsing its template. If the parsed result still contains {{ or }},
 * it logs an error and returns the error handler's result, which defaults to null.
 */
package app.text.format

import app.text.TemplateParser
import app.text.model.AttributedText
import app.ui.res.logError

class AttributedTextFormatter(private val rule: FormatRule = LinkFormatRule(),
                              private val onError: (CharSequence) -> CharSequence? = NoOpErrorHandler) : TextFormatter {
    private val parser = TemplateParser()

    fun format(attributedText: AttributedText): CharSequence? {
        val stepParser = parser.parse(attributedText.text, object : TemplateParser.TemplateVisitor {

        })

        // Remaining braces after parsing mean the template could not be fully formatted
        if (stepParser.contains("{{") || stepParser.contains("}}")) {
            logError("AttributedTextFormatter", "Unsupported format: $stepParser")
            // The handler receives the partly parsed text, not the original template.
            return onError
                    .invoke(stepParser)
        }

        return stepParser
    }
}
