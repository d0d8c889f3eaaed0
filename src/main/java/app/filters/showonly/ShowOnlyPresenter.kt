/*
 * Presenter contract for ShowOnlyView and ShowOnlyItem, implemented by ShowOnlyPresenterImpl.
 */
package app.filters.showonly

interface ShowOnlyPresenter : p1.c.c.c.c<ShowOnlyView, ShowOnlyItem>
