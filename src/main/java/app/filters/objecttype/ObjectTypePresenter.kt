/*
 * Presenter contract for binding ObjectTypeItem rows onto an ObjectTypeView.
 */
package app.filters.objecttype

interface ObjectTypePresenter : p1.c.c.c.c<ObjectTypeView, ObjectTypeItem>
