/*
 * Station row data; a null name skips the label and null lines hide the circles.
 */
package app.di.station

import java.util.ArrayList
import ru.talvotro.api.entity.item.StationType

class MetroItem(
    override val id: Long,
    val stationName: String?,
    val metroLines: ArrayList<Int>?,
    val type: StationType
) : p1.c.c.c.a
