/*
 * Lets a callback be written as a single Return method that receives each response.
 */
package ru.talvotro.appcommon.infrastructure;

public interface Returnable<T> extends ResponseCallback<T> {
    void Return(T result);

    @Override
    default void onResponse(T response) {
        Return(response);
    }
}
