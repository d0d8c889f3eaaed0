// Stand-in for Yandex MapKit's map Callback: told when a map object's animated task ends.
package com.yandex.mapkit.map;

public interface Callback {
    void onTaskFinished();
}
