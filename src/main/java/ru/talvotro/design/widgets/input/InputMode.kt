/*
 * Chooses whether BaseInputView accepts typing (INPUT) or disables its field (SELECT).
 */
package ru.talvotro.design.widgets.input

enum class InputMode {
    INPUT,
    SELECT
}
