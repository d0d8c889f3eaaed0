/*
 * The view contract for the material row, implemented by ChipsMaterialViewHolder.
 */
package app.square.material

interface MaterialView : p1.c.c.c.d
