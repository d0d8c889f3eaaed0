package app.di.wrap3

/**
 * Marker interface with no members; MainDescriptionViewHolder implements it.
 */
interface MainDescriptionView : p1.c.c.c.d
