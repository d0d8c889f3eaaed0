// Stand-in for the Cybebex library's geographic index: keeps the items added with their points, in order.
// Only Add is called (by AreaIndex); the library's spatial look-ups are not.
package com.cybebex.Geography;

import java.util.ArrayList;
import java.util.List;

public class GeographicIndex<P, T> {
    private final List<P> points = new ArrayList<>();
    private final List<T> items = new ArrayList<>();

    public void Add(P point, T item) {
        points.add(point);
        items.add(item);
    }
}
