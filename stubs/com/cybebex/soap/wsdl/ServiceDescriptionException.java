// Stand-in for the Cybebex library's ServiceDescriptionException: a WSDL that could not be read.
package com.cybebex.soap.wsdl;

public class ServiceDescriptionException extends Exception {
    public ServiceDescriptionException(String message) {
        super(message);
    }

    public ServiceDescriptionException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ServiceDescriptionException create(Throwable cause) {
        return cause instanceof ServiceDescriptionException ? (ServiceDescriptionException) cause : new ServiceDescriptionException(cause.getMessage(), cause);
    }
}
