/*
 * Marks the holders that the complaint presenter binds; ComplaintViewHolder implements it.
 */
package app.feature.complaint

interface ComplaintView : p1.c.c.c.d
