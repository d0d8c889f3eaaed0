/*
 * Names the presenter type that CostCompareAdapter receives and returns from b().
 */
package app.feature.costcompare

interface CostComparePresenter : p1.c.c.c.c<PriceChartView, CostCompareItem>
