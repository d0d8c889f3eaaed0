// Stand-in for Yandex MapKit's MapKit: start and stop are accepted; no engine runs.
package com.yandex.mapkit;

public class MapKit {
    public void onStart() {
    }

    public void onStop() {
    }
}
