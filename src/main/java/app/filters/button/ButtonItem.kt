/*
 * List item with an id and an optional count, which the presenter uses as button text only when
 * non-null.
 */
package app.filters.button

class ButtonItem(override val id: Long, val count: Int?) : p1.c.c.c.a
