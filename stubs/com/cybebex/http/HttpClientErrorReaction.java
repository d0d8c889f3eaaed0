// Stand-in for the Cybebex library's HttpClientErrorReaction: the error handler's answer.
package com.cybebex.http;

public class HttpClientErrorReaction {
    public boolean retry;
}
