/*
 * Immutable input row model: a title resource, a current value that may be null, and an optional
 * hint resource.
 */
package app.input

open class InputItem(
    override val id: Long,
    private val titleRes: Int,
    private val value: String?,
    private val hintRes: Int?
) : p1.c.c.c.a {
    open fun getHintRes(): Int? {
        return hintRes
    }

    open fun getTitleRes(): Int {
        return titleRes
    }

    open fun getValue(): String? {
        return value
    }
}
