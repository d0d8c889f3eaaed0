/*
 * Tracks which window of pages a row of dotCount dots stands for when a pager has more pages than
 * dots. updateRange moves that window as the active page changes. isSelectable calls updateRange
 * first, then reports whether the first or last dot marks pages beyond the window. Range is the
 * mutable, parcelable window, and setRange copies one in.
 */
package app.ui.pagerindicator

import android.os.Parcel
import android.os.Parcelable

internal class DotIndicatorState(
    dotCount: Int,
    pagesCount: Int
) {
    /**
     * The setter gets a different JVM name because its default name, setRange, would clash with
     * the setRange function below. The range starts as 0..dotCount-1.
     */
    @set:JvmName("replaceRange") var range: DotIndicatorState.Range =
        DotIndicatorState.Range(0, dotCount - 1, pagesCount)
    var pagesCount: Int = pagesCount
    var dotCount: Int = dotCount

    /**
     * Its pagesCount is only parceled and copied. The window logic reads the outer pagesCount
     * instead.
     */
    class Range(var start: Int, var endInclusive: Int, var pagesCount: Int): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(start)
            parcel.writeInt(endInclusive)
            parcel.writeInt(pagesCount)
        }

        override fun toString(): String = "$start..$endInclusive"

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Range> {
            override fun createFromParcel(parcel: Parcel): Range {
                return Range(parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Range?> {
                return arrayOfNulls(size)
            }
        }

    }

    fun updateRange(
        activePosition: Int,
        direction: Int
    ) {
        val isEndRangeClicked = activePosition == 0 || activePosition == pagesCount - 1
        if (isEndRangeClicked) {
            // for end ranges simple way is recalculate the entire range based on end position
            val prevRange = range
            // prevRange is the same object as range, so this check must run before the fields
            // below are changed.
            if (prevRange.start <= activePosition && prevRange.endInclusive >= activePosition) return
            if (activePosition == 0) {
                range.start = 0
                range.endInclusive = dotCount - 1
            }
            // Example: with pagesCount 10 and dotCount 5, reaching page 9 while the range is 0..4
            // sets it to 5..9.
            if (activePosition == pagesCount - 1) {
                range.endInclusive = pagesCount - 1
                range.start = range.endInclusive - dotCount + 1
            }
            return
        }
        // Example: range 2..6 with direction 1 and active page 2 gives shiftedStart 3, so the
        // range moves to 1..5. Direction -1 with active page 6 gives shiftedEnd 5, so it moves to
        // 3..7. Direction 0 never moves the range, and no case moves it by more than one.
        val shiftedStart = if (direction == 1) range.start + 1 else range.start
        val shiftedEnd = if (direction == -1) range.endInclusive - 1 else range.endInclusive
        // shift range by one position against the direction when the active position leaves it
        if (shiftedStart > activePosition || shiftedEnd < activePosition) {
            range.start += -direction
            range.endInclusive += -direction
        }
    }

    fun isSelectable(
        index: Int,
        activePosition: Int,
        direction: Int
    ): Boolean {
        // index outside of the pages
        if (index < 0 || index >= pagesCount) return true
        // every page has its own dot
        if (pagesCount <= dotCount) return false

        // This changes range, so each call can move the window even when only a dot is being
        // checked.
        updateRange(activePosition, direction)
        // Only the first and last dots can be selectable. The first is selectable when pages lie
        // before the window, and the last when pages lie after it.
        return when (index) {
            0 -> range.start > 0
            dotCount - 1 -> range.endInclusive < pagesCount - 1
            else -> false
        }
    }

    fun setRange(range: Range) {
        // Copies the fields, so later changes to the passed Range do not alter this state.
        this.range = Range(range.start, range.endInclusive, range.pagesCount)
    }
}
