/*
 * Ties CostAreaView and CostAreaItem together as the type arguments of p1.c.c.c.c.
 */
package app.di.filters.costarea

interface CostAreaPresenter : p1.c.c.c.c<CostAreaView, CostAreaItem>
