/*
 * Binding contract from PropertyTypeItem onto PropertyTypeView, implemented by PropertyTypeBinder.
 */
package app.filters.newbuilding.switchmap

interface PropertyTypeDelegate : p1.c.c.c.c<PropertyTypeView, PropertyTypeItem>
