// Stand-in for Google Maps' Polygon: an added polygon's points; nothing is drawn. Removing it takes it off its map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;
    private final Collection<Polygon> owner;

    public Polygon(PolygonOptions options, Collection<Polygon> owner) {
        this.points = new ArrayList<>(options.getPoints());
        this.owner = owner;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        owner.remove(this);
    }
}
