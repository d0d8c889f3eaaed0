/*
 * Marker view contract for text input rows.
 */
package ui.input.text

interface TextInputView : p1.c.c.c.d
