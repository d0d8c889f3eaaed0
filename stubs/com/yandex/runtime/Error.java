// Stand-in for Yandex runtime's Error: the base of the errors MapKit reports.
package com.yandex.runtime;

public interface Error {
    boolean isValid();
}
