/*
 * Type for the plot-type row, which PlotTypeViewHolder implements.
 */
package app.filters.plottype.view

interface PlotTypeView : p1.c.c.c.d {
}
