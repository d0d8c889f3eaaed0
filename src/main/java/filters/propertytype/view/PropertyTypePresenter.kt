/*
 * Presenter contract that binds PropertyTypeItem data into a PropertyTypeView.
 */
package filters.propertytype.view

interface PropertyTypePresenter : p1.c.c.c.c<PropertyTypeView, PropertyTypeItem>
