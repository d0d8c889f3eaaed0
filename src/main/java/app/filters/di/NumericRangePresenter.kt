/*
 * Presenter contract for range rows, fixing p1.c.c.c.c to NumericRangeView and NumericRangeItem.
 */
package app.filters.di

interface NumericRangePresenter : p1.c.c.c.c<NumericRangeView, NumericRangeItem>
