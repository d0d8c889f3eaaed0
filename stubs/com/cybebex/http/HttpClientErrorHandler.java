// Stand-in for the Cybebex library's HttpClientErrorHandler: asked by HttpClient whether a failed call is retried.
package com.cybebex.http;

import java.util.Date;

public interface HttpClientErrorHandler {
    void handleError(Date callStarted, Throwable error, HttpClientErrorReaction reaction);
}
