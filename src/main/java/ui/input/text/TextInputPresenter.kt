/*
 * Presenter contract binding TextInputItem rows to a TextInputView.
 */
package ui.input.text

interface TextInputPresenter : p1.c.c.c.c<TextInputView, TextInputItem>
