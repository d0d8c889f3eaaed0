/*
 * Two modes with lowercase string forms. fromString reverses toString and returns null for any
 * other value, including null.
 */
package ru.talvotro.navigation.links

enum class OpenType {
    MAP,
    LIST;

    override fun toString(): String {
        return when (this) {
            MAP -> "map"
            LIST -> "list"
        }
    }

    companion object {
        fun fromString(value: String?): OpenType? {
            return when (value) {
                "map" -> MAP
                "list" -> LIST
                else -> null
            }
        }
    }

}
