/*
 * Presenter contract that binds TextInputItem data onto a TextInputView.
 */
package app.ui.textinput

import p1.c.c.c.Presenter

interface TextInputPresenter : Presenter<TextInputView, TextInputItem>
