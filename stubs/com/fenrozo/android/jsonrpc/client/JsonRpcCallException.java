// Stand-in for the JSON-RPC library's call failure: the error code of the reply (-1 when no reply came) and its message.
package com.fenrozo.android.jsonrpc.client;

public class JsonRpcCallException extends RuntimeException {
    private final int code;

    public JsonRpcCallException(int code, String message) {
        this(code, message, null);
    }

    public JsonRpcCallException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
