/*
 * Ties ObjectTypeView and ObjectTypeItem together for ObjectTypePresenterImpl to implement.
 */
package app.filters.objecttype.view

interface ObjectTypePresenter: p1.c.c.c.c<ObjectTypeView, ObjectTypeItem>
