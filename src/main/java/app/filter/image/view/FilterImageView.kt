/*
 * View type for the filter image row; FilterImageViewHolder implements it.
 */
package app.filter.image.view

interface FilterImageView : p1.c.c.c.d
