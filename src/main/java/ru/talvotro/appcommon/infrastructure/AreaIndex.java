/*
 * Stores each item twice: in a HashMap keyed by integer id and in a GeographicIndex keyed by
 * location. addItem writes to both, and the id lookups read only the map.
 */
package ru.talvotro.appcommon.infrastructure;

import com.cybebex.Geography.GeographicIndex;
import com.cybebex.Geography.GeographicPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaIndex<T> {

    public HashMap<Integer, T> mIdIndex;
    public GeographicIndex<GeographicPoint, T> geographicIndex;

    public AreaIndex() {
        mIdIndex = new HashMap<Integer, T>();
        geographicIndex = new GeographicIndex<GeographicPoint, T>();
    }

    public void addItem(int id, GeographicPoint location, T item) {
        // If the id is already in the map, its entry is replaced. The geographic index still
        // receives the new item as well.
        mIdIndex.put(id, item);
        geographicIndex.Add(location, item);
    }

    public void clear() {
        // clear replaces both fields with new, empty instances. Any reference taken earlier from
        // the public fields keeps the old contents.
        mIdIndex = new HashMap<Integer, T>();
        geographicIndex = new GeographicIndex<GeographicPoint, T>();
    }

    public T tryGetById(int id) {
        return mIdIndex.get(id);
    }

    /**
     * Returns items in the order of the ids given and skips ids that are not found. A duplicate id
     * appears twice. For example, ids [3, 9, 3] with only 3 stored gives [item3, item3].
     */
    public ArrayList<T> tryGetByIds(List<Integer> ids) {
        ArrayList<T> result = new ArrayList<T>();
        for (int nyId : ids) {
            T current = this.tryGetById(nyId);
            if (current != null) result.add(current);
        }
        return result;
    }
}
