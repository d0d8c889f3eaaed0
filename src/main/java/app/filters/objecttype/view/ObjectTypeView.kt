/*
 * Type for the object-type row, which ObjectTypeViewHolder implements.
 */
package app.filters.objecttype.view

interface ObjectTypeView : p1.c.c.c.d {
}
