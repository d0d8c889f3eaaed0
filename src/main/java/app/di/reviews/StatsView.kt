/*
 * View type that StatsHolder implements for the reviews stats row.
 */
package app.di.reviews

interface StatsView : p1.c.c.c.d
