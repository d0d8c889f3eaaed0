/*
 * Presenter contract for parameter rows, implemented by ParameterPresenterImpl.
 */
package app.di.wrap5

interface ParameterPresenter : p1.c.c.c.c<ParameterView, ParameterItem>
