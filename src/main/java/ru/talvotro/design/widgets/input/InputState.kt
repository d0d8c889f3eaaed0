/*
 * Three validation looks, each mapped to its own background color pair in BaseInputView.
 */
package ru.talvotro.design.widgets.input

enum class InputState {
    DEFAULT,
    WARNING,
    ERROR
}
