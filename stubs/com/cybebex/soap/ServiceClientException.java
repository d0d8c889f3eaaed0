// Stand-in for the Cybebex library's ServiceClientException: a SOAP call that failed other than by a fault or HTTP status.
package com.cybebex.soap;

public class ServiceClientException extends Exception {
    public ServiceClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ServiceClientException create(Throwable cause) {
        return cause instanceof ServiceClientException ? (ServiceClientException) cause : new ServiceClientException(cause.getMessage(), cause);
    }
}
