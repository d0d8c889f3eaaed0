/*
 * Holds a keyed on/off flag; instances compare by identity, not by fields.
 */
package app.toggle

class Toggle2(
    val key: String,
    val enabled: Boolean
)
