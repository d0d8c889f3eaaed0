/*
 * View type for the rating districts header, declaring no members of its own.
 */
package app.location.di.district.text

interface RatingDistrictsView : p1.c.c.c.d
