// Stand-in for Yandex MapKit's PlacesFactory: hands out the panorama service stand-in.
package com.yandex.mapkit.places;

import com.yandex.mapkit.places.panorama.PanoramaService;

public class PlacesFactory {
    private static PlacesFactory instance;

    public static synchronized PlacesFactory getInstance() {
        if (instance == null) {
            instance = new PlacesFactory();
        }
        return instance;
    }

    public PanoramaService createPanoramaService() {
        return new PanoramaService();
    }
}
