/*
 * Declares no members and narrows p1.c.c.c.d for this row's presenter and holder.
 */
package app.di.feature.stock

interface ProjectDeclarationView : p1.c.c.c.d
