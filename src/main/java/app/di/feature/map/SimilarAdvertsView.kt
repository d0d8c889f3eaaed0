/*
 * Declares no members of its own and only narrows p1.c.c.c.d for the similar-adverts presenter and
 * holder.
 */
package app.di.feature.map

interface SimilarAdvertsView : p1.c.c.c.d
