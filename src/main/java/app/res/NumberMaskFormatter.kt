/*
 * Builds a MaskFormatter whose pattern has one mask character per character of the number, grouped
 * in threes from the right by thin spaces.
 */
package app.res

import app.input.mask.MaskFormatter

class NumberMaskFormatter(
    private val prefix: String = "",
    private val postfix: String = "",
    private val mask: Char = '#'

) {

    private val separator = '\u2009' // THIN SPACE

    fun createMask(value: Long): MaskFormatter {
        val intMask = buildMask(value.toString().length)
        return MaskFormatter(intMask, mask)
    }

    private fun buildMask(length: Int): String {
        return StringBuilder().run {
            for (i in 0..length - 1) {
                if (i > 0 && (i % 3 == 0)) {
                    append(separator) // Thin
                }
                append(mask)
            }
            // Groups are counted from the left, so reversing puts the short group first: for
            // length 5, three marks, a space and two marks become two marks, a space and three
            // marks.
            reverse().toString().trimStart()
        }
    }

}
