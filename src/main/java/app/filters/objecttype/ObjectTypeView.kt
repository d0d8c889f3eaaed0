/*
 * View type for object-type rows; ObjectTypeViewHolder implements it, and the presenter casts to
 * that class.
 */
package app.filters.objecttype

interface ObjectTypeView : p1.c.c.c.d
