/*
 * Marker view type for category rows, with no members of its own.
 */
package app.filter.itemtype

interface CategoryView : p1.c.c.c.d
