/*
 * Maps positions between a mask and the raw characters typed into its placeholder slots.
 * placeholderPositions holds the mask index of each slot, and rawIndexes gives each mask index its
 * slot ordinal or -1. Both are built once from the mask and read by every method. Raw text longer
 * than the slot count continues past the mask's end.
 */
package app.input.mask

import kotlin.math.min

class MaskFormatter(val mask: String, private val placeholder: Char) {

    private val placeholderPositions = mask.indices.filter { mask[it] == placeholder }
    /**
     * Example: mask "(__) _" with placeholder '_' gives [-1, 0, 1, -1, -1, 2] here and [1, 2, 5]
     * in placeholderPositions.
     */
    val rawIndexes = mask.indices
        .run {
            var counter = 0
            val l = mutableListOf<Int>()
            for (i in this) {
                if (mask[i] == placeholder) {
                    l.add(counter++)
                } else {
                    l.add(-1)
                }
            }
            l
        }

    /**
     * With that mask, raw index 4 is past the three slots, so it maps to 4 - 3 + 6 = 7, after the
     * mask's end.
     */
    fun rawToMaskIndex(index: Int) = if (index < placeholderPositions.size) {
         placeholderPositions[index]
        } else {
            index - placeholderPositions.size + mask.length
        }

    /**
     * Returns a mask index, not an ordinal. For "(__) _", index 4 scans mask indexes 3 and 2 and
     * returns 2. Indexes 0 and 1 find no slot below them and fall back.
     */
    fun findRawIndexBefore(index: Int): Int {
        return if (index > rawIndexes.size) {
            index - 1
        } else {
            return ((minOf(rawIndexes.lastIndex, index - 1)) downTo 0)
                .find { rawIndexes[it] != -1 }
                ?: placeholderPositions.firstOrNull() // < если не нашли наш индекс, возьмем ближайший справа
                ?: index - 1
        }
    }

    /**
     * Keeps the text's characters at slots inside range and stops at the first slot past the
     * text's end. It then appends text beyond the mask, from mask.length up to min(text.length,
     * range.last) exclusive.
     */
    fun extractRawText(text: CharSequence, range: IntRange): CharSequence {
        val rawText = buildString {
            for (i in placeholderPositions) {
                if (text.length <= i) {
                    break
                }
                if (i in range) {
                    append(text[i])
                }
            }

            if (text.length > mask.length && mask.length in range) {
                append(text.substring(mask.length, min(text.length, range.last)))
            }
        }

        return rawText
    }
}
