/*
 * Holds an index together with the left and right parts of a path split in two.
 */
package app.ui.pagerindicator.path

import android.graphics.Path

internal class SplitPaths(
    val index: Int,
    val leftPartPath: Path,
    val rightPartPath: Path,
)
