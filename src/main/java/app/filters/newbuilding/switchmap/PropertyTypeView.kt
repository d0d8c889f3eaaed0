/*
 * Marker view type for the property-type row; it adds nothing to p1.c.c.c.d.
 */
package app.filters.newbuilding.switchmap

interface PropertyTypeView : p1.c.c.c.d
