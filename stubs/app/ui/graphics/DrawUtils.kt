// Stand-in for the maker's design library's drawing helpers.
package app.ui.graphics

object DrawUtils {
    /** Whether [value] lies in [from]..[to], both ends included. */
    @JvmStatic
    fun isInRange(value: Float, from: Float, to: Float): Boolean = value in from..to

    /** Fills the 8 radii of a round rect (as Path.addRoundRect takes them) from its four corners, clockwise from top left. */
    @JvmStatic
    fun setCorners(radii: FloatArray, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        radii[0] = topLeft; radii[1] = topLeft
        radii[2] = topRight; radii[3] = topRight
        radii[4] = bottomRight; radii[5] = bottomRight
        radii[6] = bottomLeft; radii[7] = bottomLeft
    }
}
