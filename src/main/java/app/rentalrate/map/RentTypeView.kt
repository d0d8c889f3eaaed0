/*
 * View contract for the rent-type row; RentTypePresenterImpl casts it to RentTypeViewHolder.
 */
package app.rentalrate.map

interface RentTypeView : p1.c.c.c.d
