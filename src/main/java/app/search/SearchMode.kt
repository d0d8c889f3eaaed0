/*
 * Lists the search screen modes: a default mode and the located list, map, radius and area modes.
 * Only map, radius and area accept optional dialog data.
 */
package app.search

import app.favorites.DialogData

sealed class SearchMode {
    class DefaultMode : SearchMode()
    sealed class LocatedMode(dialogData: DialogData?) : SearchMode() {
        class ListMode : LocatedMode(null)
        class MapMode(dialogData: DialogData? = null) : LocatedMode(dialogData)
        class RadiusMode(dialogData: DialogData? = null) : LocatedMode(dialogData)
        class AreaMode(dialogData: DialogData? = null) : LocatedMode(dialogData)
    }
}
