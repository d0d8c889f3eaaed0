/*
 * View type for the location row; LocationPresenter casts it to LocationViewHolder.
 */
package app.filters.location

interface LocationView: p1.c.c.c.d
