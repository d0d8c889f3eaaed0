/*
 * View type for the metro distance row; MetroDistanceViewHolder implements it.
 */
package app.filters.metro

interface MetroDistanceView: p1.c.c.c.d
