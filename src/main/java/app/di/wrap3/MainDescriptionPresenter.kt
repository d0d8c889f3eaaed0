/*
 * Presenter contract for price-and-title rows, implemented by MainDescriptionPresenterImpl.
 */
package app.di.wrap3

interface MainDescriptionPresenter : p1.c.c.c.c<MainDescriptionView, MainDescriptionItem>
