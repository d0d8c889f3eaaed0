/*
 * View type for house type rows, adding no members.
 */
package app.housetype.chips

interface HouseTypeView : p1.c.c.c.d
