// Stand-in for the Cybebex library's XmlDeserializerException.
package com.cybebex.xml;

public class XmlDeserializerException extends Exception {
    public XmlDeserializerException(String message, Throwable cause) {
        super(message, cause);
    }
}
