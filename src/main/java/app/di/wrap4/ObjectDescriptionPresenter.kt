/*
 * Presenter contract for HTML description rows, implemented by ObjectDescriptionPresenterImpl.
 */
package app.di.wrap4

interface ObjectDescriptionPresenter : p1.c.c.c.c<ObjectDescriptionView, ObjectDescriptionItem>
