/*
 * Marker view type that text input presenters bind to.
 */
package app.ui.textinput

import p1.c.c.c.ItemView as MvpView

interface TextInputView : MvpView
