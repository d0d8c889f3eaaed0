/*
 * Ties the presenter contract to RentTypeView and RentTypeItem.
 */
package app.rentalrate.map

interface RentTypePresenter : p1.c.c.c.c<RentTypeView, RentTypeItem>
