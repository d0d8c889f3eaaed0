package app.cluster.model

/**
 * A horizontal and vertical position representing a point on a map view.
 */
data class ScreenCoordinate(val screenX: Int, val screenY: Int) {
    /**
     * Prints x and y rather than the property names screenX and screenY.
     */
    override fun toString(): String {
        return "ScreenCoordinate(x=$screenX, y=$screenY)"
    }
}
