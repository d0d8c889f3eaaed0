/*
 * View contract for property-type rows, implemented by PropertyTypeViewHolder.
 */
package filters.propertytype.view

interface PropertyTypeView : p1.c.c.c.d
