package app.cluster.port

/**
 * Picks the drawable of a pin for the items it stands for: as shown, and as shown while selected.
 */
interface PinConverter<in T> {
    fun getPinIcon(cluster: List<T>?): Int

    fun getSelectedPinIcon(list: List<T>?): Int
}
