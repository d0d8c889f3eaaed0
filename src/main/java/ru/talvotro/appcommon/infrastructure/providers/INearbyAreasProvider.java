/*
 * Fetches the nearby areas for a country ID and passes the list to the Returnable callback.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import java.util.ArrayList;

import ru.talvotro.appcommon.infrastructure.Returnable;
import ru.talvotro.appcommon.searchservice.NearbyArea;

public interface INearbyAreasProvider {
    void fetchNearbyAreas(int countryID, Returnable<ArrayList<NearbyArea>> storageCallReturn);
}
