/*
 * Marker type for sync radio rows, implemented by RadioViewHolder.
 */
package app.data.sync

interface RadioView : p1.c.c.c.d
