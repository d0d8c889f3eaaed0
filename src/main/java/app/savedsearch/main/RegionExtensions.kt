package app.savedsearch.main

import com.yandex.mapkit.map.VisibleRegion
import ru.talvotro.api.entity.item.GeographicWindow
import ru.talvotro.geo.converters.toLocation

/** The map's visible region as the search filter's window: its top-left and bottom-right corners. */
fun VisibleRegion.toGeographicWindow(): GeographicWindow = GeographicWindow(topLeft.toLocation(), bottomRight.toLocation())
