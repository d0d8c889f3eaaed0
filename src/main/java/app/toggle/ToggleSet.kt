/*
 * Wraps a list of Toggle2 flags; nothing here stops two entries sharing a key.
 */
package app.toggle

class ToggleSet(
    val toggles: List<Toggle2>
)
