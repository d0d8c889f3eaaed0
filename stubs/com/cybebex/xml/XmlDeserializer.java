// Stand-in for the Cybebex library's XmlDeserializer: a pull parser positioned on the element being read.
package com.cybebex.xml;

import org.xmlpull.v1.XmlPullParser;

public class XmlDeserializer {
    private final XmlPullParser parser;

    public XmlDeserializer(XmlPullParser parser) {
        this.parser = parser;
    }

    public XmlPullParser getParser() {
        return parser;
    }

    /** The text of the current element; the parser is left on its end tag. */
    public String readText() throws XmlDeserializerException {
        try {
            return parser.nextText();
        } catch (Exception e) {
            throw new XmlDeserializerException(e.getMessage(), e);
        }
    }
}
