/*
 * Presenter contract typed to CheckBoxView and CheckBoxItem, implemented by CheckBoxPresenterImpl.
 */
package app.checkbox

interface CheckBoxPresenter : p1.c.c.c.c<CheckBoxView, CheckBoxItem>
