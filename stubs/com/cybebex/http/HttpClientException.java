// Stand-in for the Cybebex library's HttpClientException.
package com.cybebex.http;

public class HttpClientException extends Exception {
    public HttpClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public static HttpClientException create(Throwable cause) {
        return cause instanceof HttpClientException ? (HttpClientException) cause : new HttpClientException(cause.getMessage(), cause);
    }
}
