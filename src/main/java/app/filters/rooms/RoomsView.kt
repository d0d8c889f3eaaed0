/*
 * Type used for the rooms row; it adds no members of its own.
 */
package app.filters.rooms

interface RoomsView : p1.c.c.c.d
