// Stand-in for the Cybebex library's SerializerException.
package com.cybebex.xml;

public class SerializerException extends Exception {
    public SerializerException(String message) {
        super(message);
    }

    public SerializerException(String message, Throwable cause) {
        super(message, cause);
    }

    public static SerializerException create(Throwable cause) {
        return cause instanceof SerializerException ? (SerializerException) cause : new SerializerException(cause.getMessage(), cause);
    }
}
