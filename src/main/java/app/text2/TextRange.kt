package app.text2

/**
 * The class represents a **TARGET** range in the text.
 *
 * **end** "indicates the last character of the range", which means that end - is an **EXCLUSIVE** index of the string.
 *
 * @property start The index of the first character in [text] to include in this range.
 * @property end The index of the last character exclusively, up to which this range should go.
 */
public class TextRange(value: CharSequence, startIndex: Int, endIndex: Int) {

    public val text: CharSequence = value

    /**
     * Clamped into 0..text.length, e.g. TextRange("abc", -1, 10) gives start 0 and end 3.
     */
    public val start: Int = minOf(maxOf(0, startIndex), text.length)

    /**
     * Clamped separately from start, so end can still be below start.
     */
    public val end: Int = minOf(maxOf(0, endIndex), text.length)
}
