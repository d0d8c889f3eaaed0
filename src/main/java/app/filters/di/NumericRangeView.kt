/*
 * Row view contract for numeric range rows, built on p1.c.c.c.d.
 */
package app.filters.di

interface NumericRangeView : p1.c.c.c.d
