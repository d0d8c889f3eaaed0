/*
 * Ties PlotTypeView and PlotTypeItem together for PlotTypePresenterImpl to implement.
 */
package app.filters.plottype.view

interface PlotTypePresenter: p1.c.c.c.c<PlotTypeView, PlotTypeItem>
