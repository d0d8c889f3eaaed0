/*
 * Marker view type for checkbox rows; CheckBoxViewHolder is its implementation.
 */
package app.checkbox

interface CheckBoxView : p1.c.c.c.d
