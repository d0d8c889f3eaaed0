// Stand-in for Yandex MapKit's panorama Player: keeps the opened panorama; controls are accepted; nothing is rendered.
package com.yandex.mapkit.places.panorama;

public class Player {
    private String panoramaId;

    public void openPanorama(String panoramaId) {
        this.panoramaId = panoramaId;
    }

    public String panoramaId() {
        return panoramaId;
    }

    public void enableMove() {
    }

    public void enableRotation() {
    }

    public void enableZoom() {
    }

    public void enableMarkers() {
    }
}
