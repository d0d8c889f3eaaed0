/*
 * Link rule that replaces a key with the link's title and marks that title with an
 * UnderlinelessUrlSpan; non-link attributes are left alone.
 */
package app.text.format

import android.text.Editable
import app.text.UnderlinelessUrlSpan
import app.text.model.AttributedText
import app.text.model.LinkAttribute
import app.text.model.TextAttribute

class LinkFormatRule : FormatRule {

    fun apply(editable: Editable, start: Int, key: String, attribute: TextAttribute, attributedText: AttributedText) {
        if(attribute is LinkAttribute) {
            val linkSpan = UnderlinelessUrlSpan(attribute.url)
            editable.replace(start, start + key.length, attribute.title)
            // The span covers the new title: at start 4, key "{{a}}" (5 chars) and title "Docs"
            // replace 4..9 and span 4..8.
            editable.setSpan(linkSpan, start, start + attribute.title.length, 0)
        }
    }
}
