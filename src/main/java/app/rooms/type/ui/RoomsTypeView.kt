/*
 * Has no members of its own; RoomsTypeViewHolder implements it.
 */
package app.rooms.type.ui

interface RoomsTypeView: p1.c.c.c.d
