/*
 * Presenter contract that binds PropertyTypeItem data onto a PropertyTypeView;
 * PropertyTypePresenterImpl implements it.
 */
package app.filters.propertytype

import p1.c.c.c.c

internal interface PropertyTypePresenter : c<PropertyTypeView, PropertyTypeItem>
