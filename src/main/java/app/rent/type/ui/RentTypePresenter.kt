/*
 * Fixes RentTypeView and RentTypeItem as the inherited interface's type arguments.
 */
package app.rent.type.ui

interface RentTypePresenter : p1.c.c.c.c<RentTypeView, RentTypeItem>
