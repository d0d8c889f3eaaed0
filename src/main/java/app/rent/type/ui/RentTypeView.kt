/*
 * Has no members of its own; RentTypeViewHolder implements it.
 */
package app.rent.type.ui

interface RentTypeView: p1.c.c.c.d
