/*
 * Carries only the row id, and the presenter reads nothing else from it.
 */
package app.di.feature.stock

class ProjectDeclarationItem(
        override val id: Long
) : p1.c.c.c.a
