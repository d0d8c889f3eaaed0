/*
 * Marker view type for choice rows, adding no members of its own.
 */
package app.choice

interface ChoiceView : p1.c.c.c.d
