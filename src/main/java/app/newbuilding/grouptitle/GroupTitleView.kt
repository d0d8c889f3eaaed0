/*
 * Marker type for group title views, implemented by GroupTitleViewHolder.
 */
package app.newbuilding.grouptitle

interface GroupTitleView : p1.c.c.c.d
