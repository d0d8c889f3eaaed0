/*
 * Marker type for group rows; GroupBinder casts it to GroupHolder.
 */
package app.search.group

interface GroupView: p1.c.c.c.d
