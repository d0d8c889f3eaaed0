/*
 * Marker type for redesigned radio rows; RedesignedRadioViewHolder implements it.
 */
package app.data.queue

interface RedesignedRadioView : p1.c.c.c.d
