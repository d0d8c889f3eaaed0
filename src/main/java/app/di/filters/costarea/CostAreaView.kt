/*
 * Marks the view side of the cost-area row; CostAreaViewHolder is the implementation the presenter
 * casts to.
 */
package app.di.filters.costarea

interface CostAreaView : p1.c.c.c.d
