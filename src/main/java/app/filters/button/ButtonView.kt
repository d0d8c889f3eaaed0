/*
 * Interface with no members of its own, implemented by ButtonViewHolder and used as the
 * presenter's view type.
 */
package app.filters.button

interface ButtonView : p1.c.c.c.d
