/*
 * Presenter contract typed to InputItemView and InputItem, implemented by InputPresenterImpl.
 */
package app.input

interface InputPresenter : p1.c.c.c.c<InputItemView, InputItem>
