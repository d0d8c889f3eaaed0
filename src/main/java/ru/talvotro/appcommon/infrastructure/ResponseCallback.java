package ru.talvotro.appcommon.infrastructure;

/**
 * Receives the answer of a request or the outcome of a form; null when the request failed.
 */
public interface ResponseCallback<T> {

    void onResponse(T response);

    default void onResult(T result) {
        onResponse(result);
    }
}
