/*
 * Marker view type for the material row; it adds nothing to p1.c.c.c.d.
 */
package app.main.filters.ui.all.items.construction

interface MaterialTypeView : p1.c.c.c.d
