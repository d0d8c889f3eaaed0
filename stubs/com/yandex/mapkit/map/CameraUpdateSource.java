// Stand-in for Yandex MapKit's CameraUpdateSource: what moved the camera.
package com.yandex.mapkit.map;

public enum CameraUpdateSource { GESTURES, APPLICATION }
