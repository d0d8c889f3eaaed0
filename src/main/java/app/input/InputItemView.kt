/*
 * Marker view type for input rows; InputViewHolder is its implementation.
 */
package app.input

interface InputItemView : p1.c.c.c.d
