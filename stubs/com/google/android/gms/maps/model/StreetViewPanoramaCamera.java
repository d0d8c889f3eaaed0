// Stand-in for Google Maps' StreetViewPanoramaCamera: zoom, tilt and bearing of a panorama view.
package com.google.android.gms.maps.model;

public final class StreetViewPanoramaCamera {
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Values are stored as given; the Maps class wraps bearing into [0, 360).
     */
    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static final class Builder {
        private float zoom;
        private float tilt;
        private float bearing;

        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public StreetViewPanoramaCamera build() {
            return new StreetViewPanoramaCamera(zoom, tilt, bearing);
        }
    }
}
